package com.evridex.jsbridgesdk.bean;

import java.util.List;

/**
 * Carries a title, a message and a list of button labels, each null until set.
 */
public class DialogBean {

    private String title;
    private String message;
    private List<String> buttonLabels;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getButtonLabels() {
        return buttonLabels;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getButtonLabels.
     */
    public void setButtonLabels(List<String> buttonLabels) {
        this.buttonLabels = buttonLabels;
    }
}
