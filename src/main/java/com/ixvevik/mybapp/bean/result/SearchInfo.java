/*
 * Serializable holder for search results that pairs a list of app items with a list of news items.
 * Both lists stay null until their setters are called.
 */
package com.ixvevik.mybapp.bean.result;

import java.io.Serializable;
import java.util.List;

/**
 * Getters return the stored lists themselves, so a caller that changes them changes this object.
 */
public class SearchInfo implements Serializable {
    private List<CommonlyAppItem> appList;
    private List<SearchNewsInfo>  newsList;

    public List<CommonlyAppItem> getAppList() {
        return appList;
    }

    public List<SearchNewsInfo> getNewsList() {
        return newsList;
    }

    public void setAppList(List<CommonlyAppItem> appList) {
        this.appList = appList;
    }

    public void setNewsList(List<SearchNewsInfo> newsList) {
        this.newsList = newsList;
    }
}
