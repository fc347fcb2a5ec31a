/*
 * Selection comes from geometry. The snap helper settles a row, and both the idle scroll state and
 * layout changes call updateSelection. It finds the child nearest the selection line, nudges the
 * list if that child is more than a pixel off, and otherwise marks it selected through the
 * adapter. onMeasure fixes the height to visibleCount rows, and onDraw brackets the selection row
 * with two lines. Without a PickerConfig adapter, sizing, selection and lines are all skipped.
 */
package com.ixvevik.mybapp.weight.scrollpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical wheel built on RecyclerView: it shows the adapter's visible count of rows, snaps a row
 * onto the selection line (the row after the adapter's padding rows, between two drawn lines) and
 * tells the adapter (a PickerConfig) which row is selected whenever the list settles.
 */
public class ScrollPickerView extends RecyclerView {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Height of one row, taken from the first child; it stays 0 until set, which keeps onDraw from
     * drawing the lines.
     */
    private int itemHeight;
    /**
     * The last selected view and position, kept so a repeat settle on the same row skips
     * setItemSelected.
     */
    private View selectedView;
    private int selectedPosition = NO_POSITION;

    public ScrollPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(0xFFDDDDDD);
        // Lines are 1 dp thick.
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        new LinearSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    updateSelection();
                }
            }
        });
        // A bounds change, or no selection yet, triggers a recheck, posted so it runs after the
        // current layout pass.
        addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (l != ol || t != ot || r != or || b != ob || selectedView == null) {
                post(this::updateSelection);
            }
        });
    }

    private PickerConfig config() {
        return getAdapter() instanceof PickerConfig ? (PickerConfig) getAdapter() : null;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        PickerConfig config = config();
        if (config != null && getChildCount() > 0) {
            itemHeight = getChildAt(0).getMeasuredHeight();
            // 40 px rows with a visible count of 5 give a height of 200 px, whatever height the
            // parent offered.
            setMeasuredDimension(getMeasuredWidth(), itemHeight * config.getVisibleCount());
        }
    }

    private float selectionCenter() {
        PickerConfig config = config();
        // Row index of the selection line counted from the top: 2 padding rows and offset 0 with
        // 40 px rows put the line at 2*40+20 = 100.
        int row = config == null ? 0 : config.getPaddingCount() + config.getSelectionOffset();
        return itemHeight * row + itemHeight / 2f;
    }

    /** Marks the row whose centre is nearest the selection line as selected, the others not. */
    private void updateSelection() {
        PickerConfig config = config();
        if (config == null || getChildCount() == 0) {
            return;
        }
        // Fallback for when this runs before onMeasure has set the row height.
        if (itemHeight == 0) {
            itemHeight = getChildAt(0).getHeight();
        }
        float line = selectionCenter();
        View nearest = null;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs((child.getTop() + child.getBottom()) / 2f - line);
            if (distance < best) {
                best = distance;
                nearest = child;
            }
        }
        if (nearest == null) {
            return;
        }
        float offset = (nearest.getTop() + nearest.getBottom()) / 2f - line;
        // If the row is more than 1 px off the line, the list scrolls by the offset and returns;
        // that scroll ends idle and calls this again, which then marks the row.
        if (Math.abs(offset) > 1) {
            smoothScrollBy(0, (int) offset);
            return;
        }
        int position = getChildAdapterPosition(nearest);
        // The same view at the same adapter position means nothing changed; a recycled view now
        // bound to a new position still gets repainted.
        if (nearest == selectedView && position == selectedPosition) {
            return;
        }
        selectedView = nearest;
        selectedPosition = position;
        // Every other visible child is cleared, so recycled rows do not keep a stale highlight.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != nearest) {
                config.setItemSelected(child, false);
            }
        }
        config.setItemSelected(nearest, true);
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        if (itemHeight > 0) {
            float center = selectionCenter();
            // The two lines sit half a row above and below the selection centre, which are the
            // selection row's top and bottom edges.
            c.drawLine(0, center - itemHeight / 2f, getWidth(), center - itemHeight / 2f, linePaint);
            c.drawLine(0, center + itemHeight / 2f, getWidth(), center + itemHeight / 2f, linePaint);
        }
    }
}
