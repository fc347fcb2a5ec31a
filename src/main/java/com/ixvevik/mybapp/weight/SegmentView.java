/*
 * Makes the children inflated from XML into exclusive segments. A segment's look follows its
 * selected state, and its index goes to the listener whenever the selection changes.
 */
package com.ixvevik.mybapp.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of segments: each child view declared in the layout is one segment. A tap selects that
 * segment (and unselects the others) and reports its index.
 */
public class SegmentView extends LinearLayout {

    private OnSegmentChangedListener listener;
    private int selectedIndex = -1;

    public SegmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Click listeners are set only here, so children added after inflation do not act as
        // segments.
        for (int i = 0; i < getChildCount(); i++) {
            final int index = i;
            getChildAt(i).setOnClickListener(v -> select(index));
        }
        // The first segment starts selected, and the listener is not called for it.
        if (getChildCount() > 0) {
            selectedIndex = 0;
            getChildAt(0).setSelected(true);
        }
    }

    private void select(int index) {
        // A tap on the segment already selected does nothing and reports nothing.
        if (index == selectedIndex) {
            return;
        }
        selectedIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(i == index);
        }
        if (listener != null) {
            listener.onSegmentChanged(index);
        }
    }

    public void setOnSegmentChangedListener(OnSegmentChangedListener listener) {
        this.listener = listener;
    }

    public interface OnSegmentChangedListener {
        void onSegmentChanged(int index);
    }
}
