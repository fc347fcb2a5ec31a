/*
 * Carries a text string and a showIcon flag; the flag starts false and the text null until their
 * setters run.
 */
package com.evridex.jsbridgesdk.bean;

public class CustomBean {

    private String text;
    private boolean showIcon;

    public String getText() {
        return text;
    }

    public boolean isShowIcon() {
        return showIcon;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
    }
}
