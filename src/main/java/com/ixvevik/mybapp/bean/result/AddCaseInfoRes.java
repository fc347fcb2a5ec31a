/*
 * Wraps a result whose only payload is a nested custom object carrying a serial number String.
 */
package com.ixvevik.mybapp.bean.result;

public class AddCaseInfoRes {
    private CustomBean custom;

    public CustomBean getCustom() {
        return custom;
    }

    public void setCustom(CustomBean custom) {
        this.custom = custom;
    }

    /**
     * Static nested, so it can be created without an outer instance; serialNum stays null if never
     * set.
     */
    public static class CustomBean {
        private String serialNum;

        public String getSerialNum() {
            return serialNum;
        }

        public void setSerialNum(String serialNum) {
            this.serialNum = serialNum;
        }
    }
}
