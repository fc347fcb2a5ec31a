/*
 * Result holder pairing a button index with a string value; buttonIndex is an Integer, so it reads
 * null rather than 0 until set.
 */
package com.evridex.jsbridgesdk.bean.result;

public class ChooseRes {

    private Integer buttonIndex;
    private String value;

    public Integer getButtonIndex() {
        return buttonIndex;
    }

    public String getValue() {
        return value;
    }

    public void setButtonIndex(Integer buttonIndex) {
        this.buttonIndex = buttonIndex;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
