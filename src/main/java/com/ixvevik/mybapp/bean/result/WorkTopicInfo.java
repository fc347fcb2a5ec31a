/*
 * Pairs a title with an icon string; the two-argument constructor takes title first, then icon,
 * the reverse of OfficeInfo's order, and the empty one leaves both null.
 */
package com.ixvevik.mybapp.bean.result;

public class WorkTopicInfo {
    private String title;
    private String icon;

    public WorkTopicInfo() {
    }

    public WorkTopicInfo(String title, String icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
