/*
 * Defines one callback that hands over a View for custom binding.
 */
package com.evridex.zxing.client.android.other;

import android.view.View;

/**
 * 自定义View支持
 *
 */
public interface BGCustomViewBindCallback {

    void onBindView(View mainView);
}
