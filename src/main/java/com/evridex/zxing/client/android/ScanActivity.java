/*
 * A one-shot scan screen. onCreate asks the system camera app to save a full-size photo into a
 * cache file shared through FileProvider, and onActivityResult decodes that photo with ZXing and
 * finishes with ScanLauncher's result codes. The photo path is kept in the saved state, so a
 * recreated screen waits for the pending capture instead of opening the camera again. Success
 * carries the decoded text, failure carries a message, and a cancelled capture gives an empty
 * Intent.
 */
package com.evridex.zxing.client.android;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;

/**
 * Stand-in scan screen: instead of a live camera preview it takes
 * one photo with the system camera and reads the QR code or barcode in it with ZXing core.
 * The camera is a device: on a device without a camera, or without a camera app, this screen ends
 * at once without a result (a null Intent for ScanLauncher's callback).
 */
public class ScanActivity extends Activity {

    private static final int REQUEST_CAPTURE = 1;
    /**
     * Bundle key under which the target photo path survives recreation of the screen.
     */
    private static final String KEY_PHOTO_PATH = "photo_path";
    private File photoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Both checks are needed: a device can report a camera yet have no app that handles the
        // capture intent.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
                || capture.resolveActivity(getPackageManager()) == null) {
            finish();
            return;
        }
        // A saved path means the capture was already launched before recreation, so only the file
        // reference is restored and no second camera screen is opened.
        if (savedInstanceState != null && savedInstanceState.getString(KEY_PHOTO_PATH) != null) {
            photoFile = new File(savedInstanceState.getString(KEY_PHOTO_PATH));
            return;
        }
        photoFile = new File(getCacheDir(), "scan_" + System.currentTimeMillis() + ".jpg");
        // The authority must match a FileProvider declared in the manifest, or getUriForFile
        // throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
        capture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write the photo to the Uri it was given.
        capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(capture, REQUEST_CAPTURE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString(KEY_PHOTO_PATH, photoFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        Intent result = new Intent();
        if (resultCode != RESULT_OK) {
            setResult(ScanLauncher.RESULT_CANCEL, result);
            finish();
            return;
        }
        // The full photo is tried first. The small "data" thumbnail some camera apps return is
        // used only when the file can't be decoded.
        Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
        if (bitmap == null && data != null && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            bitmap = (Bitmap) data.getExtras().get("data");
        }
        String text = bitmap == null ? null : decode(bitmap);
        if (text != null) {
            result.putExtra(ScanLauncher.INTENT_KEY_RESULT_SUCCESS, text);
            setResult(ScanLauncher.RESULT_SUCCESS, result);
        } else {
            result.putExtra(ScanLauncher.INTENT_KEY_RESULT_ERROR, "未识别到二维码");
            setResult(ScanLauncher.RESULT_FAIL, result);
        }
        // The temporary photo is removed after both a decoded and an undecoded result.
        photoFile.delete();
        finish();
    }

    private static String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // ARGB pixels, row by row, as RGBLuminanceSource expects.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            // MultiFormatReader tries every barcode format it supports, so this reads both QR
            // codes and linear barcodes.
            Result result = new MultiFormatReader().decode(binaryBitmap);
            return result.getText();
        } catch (NotFoundException e) {
            // NotFoundException means no code was found in the image, reported as null.
            return null;
        }
    }
}
