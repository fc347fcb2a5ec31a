/*
 * Lets ItemTouchHelper drag rows and passes every move step, and the start and end of each drag,
 * to the ItemDragCallback.
 */
package com.ixvevik.mybapp.weight;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvevik.mybapp.ui.adapter.ItemDragCallback;

/**
 * Long-press drag for a list or grid whose adapter reorders itself through ItemDragCallback. No
 * swipe.
 */
public class ItemTouchCallback extends ItemTouchHelper.Callback {

    private final ItemDragCallback dragCallback;

    public ItemTouchCallback(ItemDragCallback dragCallback) {
        this.dragCallback = dragCallback;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // A grid may drag items sideways as well. Any other layout manager gets vertical drag
        // only.
        int dragFlags = recyclerView.getLayoutManager() instanceof GridLayoutManager
                ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        // Swipe flags are 0, so no swipe is started and onSwiped is not reached.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Positions are read at each step. Returning true tells ItemTouchHelper the step is done,
        // so onItemMove has to move the item in the adapter.
        dragCallback.onItemMove(viewHolder, viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // ItemTouchHelper also calls this with a null holder when an interaction ends, so only the
        // start of a drag is passed on.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            dragCallback.onDragStarted(viewHolder);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // clearView runs once the user lets go and the drop animation has finished, which marks
        // the end of the drag.
        dragCallback.onDragEnded(viewHolder);
    }
}
