/*
 * Lays out the first child pinned to the right edge and the last child over it at full width.
 * ViewDragHelper slides the last child left by at most the first child's width. Touch goes to the
 * helper from onInterceptTouchEvent and onTouchEvent, and computeScroll drives its settle
 * animation. The opened flag is written only in setOpenedState and in the immediate branch of
 * moveTo. onLayout reads it to put the front view back where it was.
 */
package com.ixvevik.mybapp.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A list row whose front view (the last child) slides left to reveal the view behind it (the
 * first child, laid out at the right edge), as for a delete button. A fling or a drag past half
 * of the hidden width leaves it open.
 */
public class SwipeRevealLayout extends ViewGroup {

    private final ViewDragHelper dragHelper;
    private View mainView;
    private View secondaryView;
    private boolean opened;
    private SwipeListener swipeListener;
    /** Told of every settled state; used by SwipeRevealStateManager beside the row's own listener. */
    OpenStateListener stateListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Only the front view can be picked up, so a touch on the revealed view does not
                // drag.
                return child == mainView;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // A non-zero range lets the helper take over a drag even when it starts on a
                // clickable child.
                return secondaryView == null ? 0 : secondaryView.getWidth();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Keeps the front view between fully open and closed. With a 200 px hidden view,
                // left −250 becomes −200 and left 30 becomes 0.
                return Math.max(-secondaryView.getWidth(), Math.min(0, left));
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                int range = secondaryView.getWidth();
                // Any leftward fling opens and any rightward fling closes. With no velocity the
                // halfway mark decides: with 200 px hidden, left −120 opens and −80 closes.
                boolean open = xvel < 0 || (xvel == 0 && -mainView.getLeft() > range / 2);
                dragHelper.settleCapturedViewAt(open ? -range : 0, 0);
                invalidate();
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                if (swipeListener != null && secondaryView.getWidth() > 0) {
                    // Reports 0 when closed and 1 when fully open; for example, left −50 of 200
                    // gives 0.25. A zero width is skipped to avoid dividing by it.
                    swipeListener.onSliding(SwipeRevealLayout.this, -left / (float) secondaryView.getWidth());
                }
            }

            @Override
            public void onViewDragStateChanged(int state) {
                if (state == ViewDragHelper.STATE_IDLE) {
                    // The state is set only when the helper goes idle, so listeners hear about the
                    // end of a drag or animation and not about each step.
                    setOpenedState(mainView.getLeft() < 0);
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        secondaryView = getChildAt(0);
        mainView = getChildAt(getChildCount() - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            // The front view always takes the full width. The hidden view keeps the width its
            // layout params ask for.
            int childWidthSpec = child == mainView
                    ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(widthMeasureSpec, 0, lp.width);
            child.measure(childWidthSpec, getChildMeasureSpec(heightMeasureSpec, 0, lp.height));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // A second pass stretches MATCH_PARENT children to the tallest child's height, which is
        // known only after the first pass.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams().height == LayoutParams.MATCH_PARENT) {
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        if (secondaryView != null && secondaryView != mainView) {
            secondaryView.layout(width - secondaryView.getMeasuredWidth(), 0, width, secondaryView.getMeasuredHeight());
        }
        if (mainView != null) {
            // Placing the front view from opened keeps an open row open across relayouts.
            int left = opened && secondaryView != null ? -secondaryView.getMeasuredWidth() : 0;
            mainView.layout(left, 0, left + mainView.getMeasuredWidth(), mainView.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returns true always, so this view keeps getting the rest of a gesture it has taken.
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public boolean isOpened() {
        return opened;
    }

    public void open(boolean animation) {
        moveTo(true, animation);
    }

    public void close(boolean animation) {
        moveTo(false, animation);
    }

    private void moveTo(boolean open, boolean animation) {
        if (mainView == null || secondaryView == null) {
            return;
        }
        int target = open ? -secondaryView.getWidth() : 0;
        // smoothSlideViewTo is false when the view is already at the target. In that case, as when
        // there is no animation, the state is set at once and listeners are told even if nothing
        // moved. When it is true, listeners hear later, from onViewDragStateChanged.
        if (animation && dragHelper.smoothSlideViewTo(mainView, target, 0)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            // Stops any running settle before the jump. requestLayout then lets onLayout place the
            // front view from the new flag.
            dragHelper.abort();
            opened = open;
            requestLayout();
            setOpenedState(open);
        }
    }

    private void setOpenedState(boolean open) {
        opened = open;
        if (stateListener != null) {
            stateListener.onStateChanged(this, open);
        }
        if (swipeListener != null) {
            if (open) {
                swipeListener.onOpened(this);
            } else {
                swipeListener.onClosed(this);
            }
        }
    }

    public void setSwipeListener(SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    public interface SwipeListener {
        void onClosed(SwipeRevealLayout view);

        void onOpened(SwipeRevealLayout view);

        void onSliding(SwipeRevealLayout view, float slideOffset);
    }

    interface OpenStateListener {
        void onStateChanged(SwipeRevealLayout view, boolean opened);
    }
}
