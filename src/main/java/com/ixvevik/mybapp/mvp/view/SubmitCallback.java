/*
 * Single no-argument callback that performs a submit action.
 */
package com.ixvevik.mybapp.mvp.view;

/**
 * 功能 提交接口
 */

public interface SubmitCallback {
    void submit();
}
