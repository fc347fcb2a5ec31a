/*
 * Holds a taskStatus and a themeTitle, both strings; taskStatus is not mapped to any fixed set of
 * values in this class.
 */
package com.ixvevik.mybapp.bean.result;

public class ThemeTaskInfo {
    private String taskStatus;
    private String themeTitle;

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getThemeTitle() {
        return themeTitle;
    }

    public void setThemeTitle(String themeTitle) {
        this.themeTitle = themeTitle;
    }
}
