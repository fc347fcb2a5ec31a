/*
 * Pairs an int id with a typeName string; the empty constructor leaves id at 0 and typeName null
 * until the setters run, while the other constructor sets both.
 */
package com.ixvevik.mybapp.bean.result;

public class NewsTypeItemInfo {
    private int id;
    private String typeName;

    public NewsTypeItemInfo() {
    }

    public NewsTypeItemInfo(int id, String typeName) {
        this.id = id;
        this.typeName = typeName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
