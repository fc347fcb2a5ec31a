/*
 * Draws a horizontal bar whose filled length is a percentage of the view's width, used as a
 * page-load progress indicator. onSizeChanged caches the size, setProgress stores the value and
 * schedules a redraw, and onDraw fills a rectangle from the left edge.
 */
package com.ixvevik.mybapp.ui.activity.webview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Web加载进度条
 */

public class WebProgressView extends View {

    private Paint paint;
    private int progress;
    private int width;
    private int height;

    public WebProgressView(Context context) {
        this(context, null);
    }

    public WebProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(10);
        paint.setColor(Color.RED);//进度条颜色
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The math is done in integers before the float conversion, so the length is truncated:
        // width 1080 and progress 37 give 39960 / 100 = 399 pixels. Progress is not clamped, so
        // keeping it within 0 to 100 is up to the caller.
        float currentLength = width * progress / 100;
        canvas.drawRect(0, 0, currentLength, height, paint);
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Width and height stay 0 until the first layout, so a draw before then fills nothing.
        width = w;
        height = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}
