package com.ixvevik.mybapp.mvp.view;

/**
 * User name and password or code are strings. isPassword and accountType are primitive ints, so
 * they are never null.
 */
public interface PagingView {
    void login(String userName, String pwd, int isPassword, int accountType);
}
