package com.evridex.zxing.client.android.other;

import android.content.Intent;

/**
 * 扫码结果回调
 */
public interface BGScanCallback {

    /**
     * Unlike Activity.onActivityResult, no request code is passed: only the result code and
     * Intent.
     */
    void onActivityResult(int resultCode, Intent data);

}
