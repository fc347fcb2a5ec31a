// Stand-in for PhotoView by bm-x (com.bm.library.PhotoView), which no registry serves: an ImageView that
// shows the whole picture centred; enable() switches on its zoom gestures (a pinch scales the picture,
// a double tap goes back to the fitted size).
package com.bm.library;

import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    private boolean enabled;
    private float scale = 1f;
    private long lastTap;
    private final ScaleGestureDetector scaleDetector;

    public PhotoView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scale = Math.max(1f, Math.min(4f, scale * detector.getScaleFactor()));
                applyScale(detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public void enable() {
        enabled = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && event.getPointerCount() == 1
                && !scaleDetector.isInProgress()) {
            long now = event.getEventTime();
            if (now - lastTap < 300 && scale > 1f) {
                scale = 1f;
                setScaleType(ScaleType.FIT_CENTER);
                lastTap = 0;
                return true;
            }
            lastTap = now;
        }
        // Only pinch scaling about the fingers happens here; a zoomed picture cannot be dragged,
        // unlike the library's PhotoView, which pans it.
        return super.onTouchEvent(event) || scale > 1f;
    }

    private void applyScale(float focusX, float focusY) {
        if (getDrawable() == null) {
            return;
        }
        if (scale <= 1f) {
            setScaleType(ScaleType.FIT_CENTER);
            return;
        }
        float dw = getDrawable().getIntrinsicWidth();
        float dh = getDrawable().getIntrinsicHeight();
        float fit = Math.min(getWidth() / dw, getHeight() / dh);
        Matrix matrix = new Matrix();
        matrix.postScale(fit, fit);
        matrix.postTranslate((getWidth() - dw * fit) / 2f, (getHeight() - dh * fit) / 2f);
        matrix.postScale(scale, scale, focusX, focusY);
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(matrix);
    }
}
