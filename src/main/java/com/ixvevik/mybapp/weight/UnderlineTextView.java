/*
 * Text view whose one setter switches a bold typeface and an underline bar together; onDraw paints
 * the bar after the normal text.
 */
package com.ixvevik.mybapp.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A tab label that draws a short bar under its text while it is the selected tab.
 */
public class UnderlineTextView extends AppCompatTextView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean underlineVisible;

    public UnderlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF3759BE);
    }

    public void setUnderlineVisible(boolean visible) {
        underlineVisible = visible;
        // A null family keeps the default typeface and only changes the style; invalidate makes
        // onDraw run again with the new flag.
        setTypeface(null, visible ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (underlineVisible) {
            // The bar is as wide as the measured text, capped at the view width: 120 px of text in
            // an 80 px view gives an 80 px bar starting at 0.
            float lineWidth = Math.min(getWidth(), getPaint().measureText(getText().toString()));
            // The bar is 3 dp tall, converted to pixels by density, and sits on the bottom edge.
            float height = getResources().getDisplayMetrics().density * 3;
            float left = (getWidth() - lineWidth) / 2f;
            canvas.drawRect(left, getHeight() - height, left + lineWidth, getHeight(), paint);
        }
    }
}
