/*
 * Holds a list of topic entries, each with a title, an icon and a background icon. Both the outer
 * class and its nested entry implement Serializable, so the object graph can be serialized.
 */
package com.ixvevik.mybapp.bean.result;

import java.io.Serializable;
import java.util.List;

public class CityTopicListInfo implements Serializable {
    /**
     * Declared as the List interface, so Java serialization succeeds only if the actual list
     * instance is serializable; it is null until setList is called.
     */
    private List<CityTopicDetails> list;

    public List<CityTopicDetails> getList() {
        return list;
    }

    public void setList(List<CityTopicDetails> list) {
        this.list = list;
    }

    /**
     * Static nested and Serializable, so entries can be serialized together with the outer list.
     */
    public static class CityTopicDetails implements Serializable {
        private String title;
        private String icon;
        private String backgroundIcon;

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

        public String getBackgroundIcon() {
            return backgroundIcon;
        }

        public void setBackgroundIcon(String backgroundIcon) {
            this.backgroundIcon = backgroundIcon;
        }
    }
}
