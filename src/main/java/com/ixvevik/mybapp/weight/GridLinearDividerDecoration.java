/*
 * Reserves and paints grey divider gaps, 1px unless setDividerHeight is called, for a
 * RecyclerView. getItemOffsets leaves a gap right of every column but the last and below every row
 * but the last. onDraw calls getItemOffsets again for each visible child and fills exactly those
 * gaps, so spacing and lines stay in step.
 */
package com.ixvevik.mybapp.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider lines for a vertical list or grid: a line below every row but the last and, in a grid,
 * between the columns. The line is 1px until setDividerHeight is called.
 */
public class GridLinearDividerDecoration extends RecyclerView.ItemDecoration {

    private final RecyclerView.LayoutManager layoutManager;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dividerHeight = 1;

    public GridLinearDividerDecoration(Context context, RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        paint.setColor(0xFFE5E5E5);
    }

    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    /**
     * Any manager that is not a GridLayoutManager counts as one column, which gives no vertical
     * lines.
     */
    private int spanCount() {
        return layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        int spanCount = spanCount();
        // A child with no adapter position, such as one being removed, gets no offsets, so onDraw
        // draws nothing for it.
        if (position < 0) {
            return;
        }
        // The last row holds (count − 1) % spanCount + 1 items. With 10 items in 3 columns that is
        // 1, so only position 9 is in the last row. With 9 items it is 3, so positions 6 to 8 are.
        boolean lastRow = position >= count - ((count - 1) % spanCount + 1);
        outRect.set(0, 0, spanCount > 1 && position % spanCount != spanCount - 1 ? dividerHeight : 0,
                lastRow ? 0 : dividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Rect offsets = new Rect();
            getItemOffsets(offsets, child, parent, state);
            if (offsets.bottom > 0) {
                // The bottom line runs on under the right gap, which fills the corner where the
                // two lines cross.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + offsets.right,
                        child.getBottom() + offsets.bottom, paint);
            }
            if (offsets.right > 0) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + offsets.right,
                        child.getBottom(), paint);
            }
        }
    }
}
