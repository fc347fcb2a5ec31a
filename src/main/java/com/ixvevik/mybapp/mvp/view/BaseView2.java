package com.ixvevik.mybapp.mvp.view;

/**
 * 功能 成功与失败回调接口
 */

public interface BaseView2 {

    /**
     * Does not extend BaseView; errors arrive as text through onFailure.
     */
    void onSuccess();

    void onError(String errMsg);
}
