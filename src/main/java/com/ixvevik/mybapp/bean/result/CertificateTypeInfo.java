/*
 * Describes a certificate type for display by a name, an icon and a background, all Strings whose
 * accessors store and return values unchanged.
 */
package com.ixvevik.mybapp.bean.result;

public class CertificateTypeInfo {
    private String name;
    private String icon;
    private String background;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }
}
