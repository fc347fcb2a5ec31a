package com.evridex.jsbridgesdk.bean;

import java.util.List;

/**
 * Carries a title, a cancel button label, an update URL and a list of item strings, all null until
 * set.
 */
public class SheetDialogBean {

    private String title;
    private String cancelButton;
    private String updateUrl;
    private List<String> items;

    public String getTitle() {
        return title;
    }

    public String getCancelButton() {
        return cancelButton;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public List<String> getItems() {
        return items;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCancelButton(String cancelButton) {
        this.cancelButton = cancelButton;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    /**
     * Keeps the given list by reference, so the caller's later edits to it are seen through
     * getItems.
     */
    public void setItems(List<String> items) {
        this.items = items;
    }
}
