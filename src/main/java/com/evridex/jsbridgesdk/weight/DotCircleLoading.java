/*
 * Draws a ring of small dots around the view's center and moves a head index around it, drawing
 * the head dot and a trailing run behind it. onDraw works out how many dots fit on the ring from
 * the view size, the fixed dot radius and the gap. It then draws the visible run. When a size
 * change or a window detach has set the flag, onDraw also starts an endless 1200 ms animator whose
 * updates set headDotIndex and invalidate the view. setColor sets the dot color and
 * setDecreseColor turns on a fading tail.
 */
package com.evridex.jsbridgesdk.weight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class DotCircleLoading extends View implements ValueAnimator.AnimatorUpdateListener {
    private TextPaint mTextPaint;

    private int mTextSize = 5;

    /**
     * 每个原点半径
     */
    private int mDotRadius = 0;

    /**
     * 相邻 dot 之间间隙的弧度
     */
    private float mDotSpaceDegree = 0;


    /**
     * Rebuilt by startAnimation, and cancelled and cleared on detach; it stays null until the
     * first draw after a size change.
     */
    private ValueAnimator mLoadAnimator = null;

    private boolean shouldReBuildAniamtor = false;//标记是否需要重新生成animator

    private int headDotIndex = 0;

    /**
     * Only the red, green and blue parts reach the screen, because onDraw replaces the alpha of
     * each dot, so this fully transparent default still draws white dots.
     */
    private int color = 0x00FFFFFF;
    /**
     * Length of the drawn tail; onDraw lowers it permanently to dotNum / 3 when it is more than
     * half the ring.
     */
    private int maxShowDotNum = 12;
    private boolean decreseColor = false;

    public DotCircleLoading(Context context) {
        this(context, null);
    }

    public DotCircleLoading(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotCircleLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mTextPaint = initPaint();

        mDotRadius = (int) dpTopx(2);
        // about 6 degrees
        mDotSpaceDegree = 0.10471976F;
        // Because the view is clickable, it consumes touches over its area.
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    private float dpTopx(int value) {
        // Converts dp to pixels using the current display density, so at density 2, dpTopx(2)
        // returns 4.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private TextPaint initPaint() {
        TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setDither(true);
        mTextPaint.setColor(color);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextSize(dpTopx(mTextSize));
        return mTextPaint;
    }


    private void startAnimation(int baseAnimDotIndex) {
        // Any running animator is cancelled first so only one ever updates headDotIndex; the new
        // one animates an int up to baseAnimDotIndex (the ring's dot count) and restarts forever.
        if (mLoadAnimator != null) {
            mLoadAnimator.cancel();
        }
        mLoadAnimator = ValueAnimator.ofInt(baseAnimDotIndex).setDuration(1200);
        mLoadAnimator.setInterpolator(new LinearInterpolator());
        mLoadAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mLoadAnimator.setRepeatMode(ValueAnimator.RESTART);
        mLoadAnimator.addUpdateListener(this);
        mLoadAnimator.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.headDotIndex = (int) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mLoadAnimator != null) {
            mLoadAnimator.cancel();
        }
        mLoadAnimator = null;
        shouldReBuildAniamtor = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int originWidth = getWidth();
        final int originHeight = getHeight();

        // Nothing is drawn until layout gives a nonzero size, because a zero radius would make the
        // asin below divide by zero.
        if (originWidth == 0 || originHeight == 0) {
            return;
        }
        int centerX = originWidth / 2;
        int centerY = originHeight / 2;

        //半径
        int radius = Math.min(centerX, centerY);
        if (radius == 0) {
            return;
        }
        final int checkPoint = canvas.save();
        canvas.translate(centerX, centerY);
        // 开始绘制

        //计算出点占用的角度
        float dotDegreeWithoutGap = (float) (Math.abs(Math.asin(1.0f * mDotRadius / radius)) * 2);//点占用的角度

        // 整个圆周长 除以每个原点与间隙（两个原点之间）总弧度
        float dotWithGap = dotDegreeWithoutGap + mDotSpaceDegree;
        // Continuing the example, 0.025 + 0.1047 ≈ 0.1297 rad per dot and gap, so 2π / 0.1297 ≈
        // 48.4 truncates to 48 dots.
        int dotNum = (int) (2 * Math.PI / dotWithGap);

        // 剩余的弧度 均分给 每个点占用的header
        float perHeaderDegree = (float) ((2 * Math.PI - dotNum * dotWithGap) / dotNum);
        //绘制半径(因为加上Radius绘制半径 最大为实际半径 和实际的半径保持一致)
        final int realRadius = radius - mDotRadius; // 减去半径才是真正的半径

        // 开始画圆点了
        if (maxShowDotNum > dotNum / 2) {
            // With 48 dots the default 12 stays; a ring of only 6 dots cuts the tail to 2, and
            // fewer than 3 dots make it 0, so nothing is drawn.
            maxShowDotNum = dotNum / 3;
        }
        int startColor = mTextPaint.getColor();
        // Walks backward from the head for maxShowDotNum dots, and indices below zero wrap, so a
        // head of 1 with a tail of 3 draws dots 1, 0 and dotNum - 1.
        for (int i = headDotIndex, count = 0; i > headDotIndex - maxShowDotNum; i--, count++) {

            int nextIndex = 0;
            if (i < 0) {
                nextIndex = dotNum + i;
            } else {
                nextIndex = i;
            }
            // Dot n sits at half a dot angle plus (n - 1) full steps, measured from the positive x
            // axis; since canvas y points down, this runs clockwise on screen.
            double cos = Math.cos(dotDegreeWithoutGap / 2 + (mDotSpaceDegree + perHeaderDegree + dotDegreeWithoutGap) * (nextIndex - 1));
            double sin = Math.sin(dotDegreeWithoutGap / 2 + (mDotSpaceDegree + perHeaderDegree + dotDegreeWithoutGap) * (nextIndex - 1));

            int dotX = (int) (1.0F * realRadius * cos);
            int dotY = (int) (1.0F * realRadius * sin);

            int alpha = 255;
            if (decreseColor) {
                // With fading on, alpha falls linearly from 255 at the head, so with 12 dots the
                // last one gets 1/12 of 255, which is 21.
                alpha = (int) (1.0F * (maxShowDotNum - count) / maxShowDotNum * 255);
            }
            mTextPaint.setColor(argb(alpha, Color.red(startColor), Color.green(startColor), Color.blue(startColor)));
            canvas.drawCircle(dotX, dotY, mDotRadius, mTextPaint);

        }
        // dotNum is only known inside onDraw, which is why the animator is started here and not in
        // onSizeChanged.
        canvas.restoreToCount(checkPoint);
        if (shouldReBuildAniamtor) {
            shouldReBuildAniamtor = false;
            startAnimation(dotNum);
        }
    }


    /**
     * Packs the channels as 0xAARRGGBB without masking, so each argument must be within 0..255.
     */
    public static int argb(int a, int r, int g, int b) {
        return (a << 24) | (r << 16) | (g << 8) | b;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height spec is read for the width and the width spec for the height, and both are
        // passed swapped to setMeasuredDimension, so the measured width still comes from
        // widthMeasureSpec and the height from heightMeasureSpec. Any mode other than EXACTLY
        // falls back to top plus bottom padding plus 320 px.
        int widthMode = MeasureSpec.getMode(heightMeasureSpec);
        final int widthSpace = getPaddingTop() + getPaddingBottom() + 320;
        int widthSize = MeasureSpec.getSize(heightMeasureSpec);
        final int originWidth = widthMode == MeasureSpec.EXACTLY ? widthSize : widthSpace;

        int heightMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightSpace = getPaddingTop() + getPaddingBottom() + 320;
        int heightSize = MeasureSpec.getSize(widthMeasureSpec);
        final int originHeight = heightMode == MeasureSpec.EXACTLY ? heightSize : heightSpace;
        setMeasuredDimension(originHeight, originWidth);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size changes dotNum, so the next onDraw starts a fresh animator sized to it.
        shouldReBuildAniamtor = true;

    }

    public void setColor(int color) {
        this.color = color;
        if (mTextPaint == null) {
            mTextPaint = initPaint();
        }
        // Only the paint changes and the view is not invalidated, so the new color appears at the
        // next redraw.
        mTextPaint.setColor(color);
    }

    public void setDecreseColor(boolean decreseColor) {
        this.decreseColor = decreseColor;
    }
}
