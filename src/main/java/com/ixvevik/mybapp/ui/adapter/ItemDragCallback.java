/*
 * Drag notifications an adapter implements: a move from one position to another, plus the start
 * and end of a drag on one row.
 */
package com.ixvevik.mybapp.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemDragCallback {
    void onItemMove(RecyclerView.ViewHolder viewHolder, int fromPos, int toPos);

    void onDragStarted(RecyclerView.ViewHolder viewHolder);

    void onDragEnded(RecyclerView.ViewHolder viewHolder);
}
