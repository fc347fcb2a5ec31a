package com.evridex.zxing.client.android;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.evridex.zxing.client.android.other.BGScanCallback;

/**
 * Starts the scan screen and hands its result to the callback: code 0 with the scanned text under
 * INTENT_KEY_RESULT_SUCCESS, 1 with a message under INTENT_KEY_RESULT_ERROR, 2 when the scan was
 * cancelled. A scan that ends without a result gives a null Intent.
 */
public class ScanLauncher {

    public static final String INTENT_KEY_RESULT_SUCCESS = "INTENT_KEY_RESULT_SUCCESS";
    public static final String INTENT_KEY_RESULT_ERROR = "INTENT_KEY_RESULT_ERROR";
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAIL = 1;
    public static final int RESULT_CANCEL = 2;

    private static final String TAG = "ScanLauncher";
    private static final int REQUEST_CODE_SCAN = 0x5c;

    public static void startScan(Activity activity, BGScanCallback callback) {
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        ResultFragment fragment = new ResultFragment();
        fragment.callback = callback;
        fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        fragment.startActivityForResult(new Intent(activity, ScanActivity.class), REQUEST_CODE_SCAN);
    }

    /**
     * Headless fragment that receives the scan screen's result for the callback, then leaves.
     */
    public static class ResultFragment extends Fragment {

        BGScanCallback callback;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE_SCAN) {
                return;
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback != null) {
                callback.onActivityResult(resultCode, data);
            }
        }
    }
}
