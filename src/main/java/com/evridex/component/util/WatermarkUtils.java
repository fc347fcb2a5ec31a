/*
 * Builds a transparent watermark layer the size of a source bitmap and draws it over the source
 * into a new bitmap.
 */
package com.evridex.component.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.evridex.component.view.Watermark;

public class WatermarkUtils {

    /**
     * A transparent bitmap of the source's size with the watermark text repeated across it at an
     * angle.
     */
    public static Bitmap createWatermark(Bitmap src, Watermark watermark) {
        int width = src.getWidth();
        int height = src.getHeight();
        Bitmap mark = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mark);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.argb(80, 128, 128, 128));
        // The text size scales with the longer side: a 1000×500 source gets 40 px text and 160 px
        // between rows.
        paint.setTextSize(Math.max(width, height) / 25f);
        String text = watermark.getText();
        float textWidth = paint.measureText(text);
        // Two text heights of gap separate repeats along a row.
        float step = textWidth + paint.getTextSize() * 2;
        canvas.rotate(-30, width / 2f, height / 2f);
        // The canvas is rotated 30° about the centre, so the loops cover one extra width and
        // height on each side to leave no empty corners.
        for (float y = -height; y < height * 2; y += paint.getTextSize() * 4) {
            for (float x = -width; x < width * 2; x += step) {
                canvas.drawText(text, x, y, paint);
            }
        }
        return mark;
    }

    /**
     * The source with the mark drawn over it, as a new bitmap.
     */
    public static Bitmap overlay(Bitmap src, Bitmap mark) {
        Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(src, 0, 0, null);
        canvas.drawBitmap(mark, 0, 0, null);
        return result;
    }
}
