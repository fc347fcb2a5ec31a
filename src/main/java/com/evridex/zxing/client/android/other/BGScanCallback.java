package com.evridex.zxing.client.android.other;

import android.content.Intent;

/**
 * 扫码结果回调
 */
public interface BGScanCallback {

    /**
     * Unlike Activity.onActivityResult, no result code is passed: only the request code and
     * Intent.
     */
    void onActivityResult(int requestCode, Intent data);

}
