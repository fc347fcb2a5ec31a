/*
 * Holds a user's details as five strings, id, headPortrait, idNumber, mobile and name, plus a
 * userType number, each with a plain getter and setter and no validation.
 */
package com.ixvevik.mybapp.bean.result.user;

public class UserDetailDTO {
    private String id;
    private String headPortrait;
    private String idNumber;
    private String mobile;
    private String name;
    /**
     * A boxed Integer, so it stays null when unset; unboxing a null value into an int throws
     * NullPointerException.
     */
    private Integer userType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }
}
