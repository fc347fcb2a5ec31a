/*
 * Describes one person in a query result by id, name and cardNo, all strings with plain accessors;
 * nothing here checks cardNo's format or length.
 */
package com.ixvevik.mybapp.bean.result;

public class SelectPersonnelQueryInfo {
    private String id;
    private String name;
    private String cardNo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
