/*
 * Models a two-level list: a jsonList of groups, each holding children that are text/value pairs.
 */
package com.ixvevik.mybapp.bean.result;

import java.util.List;

public class CnsAreaListInfo {
    /**
     * null until set; callers walking jsonList and each children list should expect either to be
     * null.
     */
    private List<JsonListDTO> jsonList;

    public List<JsonListDTO> getJsonList() {
        return jsonList;
    }

    public void setJsonList(List<JsonListDTO> jsonList) {
        this.jsonList = jsonList;
    }

    /**
     * Each group carries only its children list and no label of its own.
     */
    public static class JsonListDTO {
        private List<ChildrenDTO> children;

        public List<ChildrenDTO> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenDTO> children) {
            this.children = children;
        }

        /**
         * text and value are separate Strings, so a shown label and its value can differ; nothing
         * here keeps them in step.
         */
        public static class ChildrenDTO {
            private String text;
            private String value;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
