/*
 * Carries a title and a showLeftIcon flag; the flag is false and the title null until their
 * setters run.
 */
package com.evridex.jsbridgesdk.bean;

public class NavigationBean {

    private String title;
    private boolean showLeftIcon;

    public String getTitle() {
        return title;
    }

    public boolean isShowLeftIcon() {
        return showLeftIcon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShowLeftIcon(boolean showLeftIcon) {
        this.showLeftIcon = showLeftIcon;
    }
}
