/*
 * Holds a type name and a list of entries, each entry with a title, an icon and a relative flag.
 */
package com.ixvevik.mybapp.bean.result;

import java.util.List;

public class FrontPageListInfo {
    private String typeName;
    /**
     * null until setList is called.
     */
    private List<FrontPageDetails> list;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<FrontPageDetails> getList() {
        return list;
    }

    public void setList(List<FrontPageDetails> list) {
        this.list = list;
    }

    /**
     * Static nested, so entries can be created without a FrontPageListInfo instance.
     */
    public static class FrontPageDetails {
        private String title;
        private String icon;
        /**
         * relative is a primitive boolean, false unless set, read through isRelative.
         */
        private boolean relative;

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

        public boolean isRelative() {
            return relative;
        }

        public void setRelative(boolean relative) {
            this.relative = relative;
        }
    }
}
