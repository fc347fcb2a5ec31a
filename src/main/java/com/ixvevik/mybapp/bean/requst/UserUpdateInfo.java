/*
 * Carries the user name, phone, email and files values for a profile update as four nullable
 * Strings with plain accessors.
 */
package com.ixvevik.mybapp.bean.requst;

public class UserUpdateInfo {
    private String userName;
    private String phone;
    private String email;
    /**
     * files is a single String, not a list, so several values must be packed into it by the
     * caller; this class neither splits nor checks it.
     */
    private String files;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFiles() {
        return files;
    }

    public void setFiles(String files) {
        this.files = files;
    }
}
