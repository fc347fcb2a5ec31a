/*
 * Bean for one category of apps: a kind name, its list of app items, and category data such as app
 * type, sort order, status and delete marker. The only constructor takes the name and the list, so
 * every other field stays null until its setter is called.
 */
package com.ixvevik.mybapp.bean.result;

import java.util.ArrayList;

public class TabItem {

    /**
     * Declared as ArrayList, so the constructor and setter accept only that concrete list type.
     */
    private ArrayList<CommonlyAppItem> appInfoList;
    /**
     * The Integer fields are boxed and may be null; unboxing one that was never set throws
     * NullPointerException.
     */
    private Integer                    appType;
    private String                     id;
    private Integer                    isDelete;
    private String                     kindDescribe;
    private String                     kindName;
    private Integer                    kindSort;
    private Integer                    kindStatus;

    /**
     * The list is stored by reference, so later changes to the caller's list also show here.
     */
    public TabItem(String kindName, ArrayList<CommonlyAppItem> appInfoList) {
        this.kindName = kindName;
        this.appInfoList = appInfoList;
    }

    public ArrayList<CommonlyAppItem> getAppInfoList() {
        return appInfoList;
    }

    public Integer getAppType() {
        return appType;
    }

    public String getId() {
        return id;
    }

    public Integer getIsDelete() {
        return isDelete;
    }

    public String getKindDescribe() {
        return kindDescribe;
    }

    public String getKindName() {
        return kindName;
    }

    public Integer getKindSort() {
        return kindSort;
    }

    public Integer getKindStatus() {
        return kindStatus;
    }

    public void setAppInfoList(ArrayList<CommonlyAppItem> appInfoList) {
        this.appInfoList = appInfoList;
    }

    public void setAppType(Integer appType) {
        this.appType = appType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    public void setKindDescribe(String kindDescribe) {
        this.kindDescribe = kindDescribe;
    }

    public void setKindName(String kindName) {
        this.kindName = kindName;
    }

    public void setKindSort(Integer kindSort) {
        this.kindSort = kindSort;
    }

    public void setKindStatus(Integer kindStatus) {
        this.kindStatus = kindStatus;
    }
}
