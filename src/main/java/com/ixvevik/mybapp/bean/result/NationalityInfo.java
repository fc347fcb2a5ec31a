/*
 * Pairs an int id with a dictName String.
 */
package com.ixvevik.mybapp.bean.result;

public class NationalityInfo {
    /**
     * id is a primitive int, so an unset id reads as 0.
     */
    private int id;
    private String dictName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDictName() {
        return dictName;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }
}
