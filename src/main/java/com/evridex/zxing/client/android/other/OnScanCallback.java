package com.evridex.zxing.client.android.other;

import android.graphics.Bitmap;

/**
 * Per the method docs, scanning stays stopped after a success or failure until onRestartScan runs.
 */
public interface OnScanCallback {

    /**
     * 此方法应该
     * 1.停止扫描
     * 2.屏幕灰化
     * 3.跳出提示框
     * 4.点击确定按钮，重启动扫码
     * <p>
     * 请在此方法调用{@link #onStopScan()}
     * 再次扫码，调用{@link #onRestartScan()}
     */
    void onScanSuccess(String data, Bitmap bitmap);

    /**
     * 此方法应该
     * 1.跳出提示框
     * 2.点击确定按钮，重启动扫码
     */
    void onFail(String msg);

    /**
     * 再次重启扫描方法
     */
    void onRestartScan();

    /**
     * 停止扫描方法
     */
    void onStopScan();

}
