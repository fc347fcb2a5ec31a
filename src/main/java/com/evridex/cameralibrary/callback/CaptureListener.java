/*
 * Callback interface for a camera component's photo capture and save, focus touch, zoom change and
 * status change events.
 */
package com.evridex.cameralibrary.callback;

import android.graphics.Bitmap;

public interface CaptureListener {
	void onPhotoCaptured(Bitmap bitmap,boolean isFacecamera);
	boolean onFocusTouch(float x, float y);
	void onPhotoSaved(Bitmap bitmap,String path);
	void onZoomChanged(int zoom);
	void onStatusChanged(int status);
}
