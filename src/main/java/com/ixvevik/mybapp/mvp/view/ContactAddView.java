/*
 * Declares one request that adds a contact from a JSON string.
 */
package com.ixvevik.mybapp.mvp.view;

/**
 * 功能 新增联系人请求接口
 */

public interface ContactAddView {
    void addContactUser(String json);
}
