/*
 * Pairs an icon string with a name; the two-argument constructor sets both at once, and the empty
 * one leaves both null for the setters.
 */
package com.ixvevik.mybapp.bean.result;

public class OfficeInfo {
    private String icon;
    private String name;

    public OfficeInfo() {
    }

    public OfficeInfo(String icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
