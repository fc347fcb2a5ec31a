/*
 * Pairs a title with a checked flag; the no-argument constructor leaves title null and isCheck
 * false, while the two-argument one sets both.
 */
package com.ixvevik.mybapp.bean.result;

public class LogOutBean {
    private String title;
    private boolean isCheck;
    public LogOutBean(){

    }

    public String getTitle() {
        return title;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public LogOutBean(String title, boolean isCheck) {
        this.title = title;
        this.isCheck = isCheck;
    }
}
