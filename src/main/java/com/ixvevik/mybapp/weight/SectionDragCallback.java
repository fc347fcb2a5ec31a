/*
 * Limits ItemTouchHelper drags to ChannelViewHolder rows inside one position range, and passes
 * each accepted step to the adapter's moveChannel. Swipe is off.
 */
package com.ixvevik.mybapp.weight;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvevik.mybapp.ui.adapter.NewsChannelAdapter;

/**
 * Long-press drag within the selected-channel section of NewsChannelAdapter: only rows from position
 * fixedCount up to the adapter's selectedEnd move, and only inside that range.
 */
public class SectionDragCallback extends ItemTouchHelper.Callback {

    private final NewsChannelAdapter adapter;
    private final int fixedCount;

    public SectionDragCallback(NewsChannelAdapter adapter, int fixedCount) {
        this.adapter = adapter;
        this.fixedCount = fixedCount;
    }

    /**
     * Both ends are included: with fixedCount 2 and selectedEnd 7, positions 2 to 7 can move. The
     * end is read on every call, so the range follows the adapter as the section grows or shrinks.
     */
    private boolean movable(int position) {
        return position >= fixedCount && position <= adapter.getSelectedEnd();
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Other holder types, and rows outside the range, return 0, so ItemTouchHelper never
        // starts a drag on them.
        if (!(viewHolder instanceof NewsChannelAdapter.ChannelViewHolder) || !movable(viewHolder.getAdapterPosition())) {
            return 0;
        }
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int to = target.getAdapterPosition();
        // Refusing a target outside the range keeps the dragged row from crossing into the fixed
        // rows or past the end of the section.
        if (!movable(to)) {
            return false;
        }
        adapter.moveChannel(viewHolder.getAdapterPosition(), to);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
