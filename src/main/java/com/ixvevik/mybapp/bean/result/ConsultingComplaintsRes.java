/*
 * Groups a title and a number with a child list of CommonProblemInfoRes items and a select flag.
 */
package com.ixvevik.mybapp.bean.result;

import java.util.List;

public class ConsultingComplaintsRes {
    private String title;
    /**
     * number is a String, so it compares as text.
     */
    private String number;
    /**
     * childList is null until set, and the getter returns the stored list reference itself.
     */
    private List<CommonProblemInfoRes> childList;
    /**
     * select is a primitive boolean defaulting to false, read by isSelect.
     */
    private boolean select;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public List<CommonProblemInfoRes> getChildList() {
        return childList;
    }

    public void setChildList(List<CommonProblemInfoRes> childList) {
        this.childList = childList;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
