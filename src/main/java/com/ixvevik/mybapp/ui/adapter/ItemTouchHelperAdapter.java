/*
 * Callbacks for moving, dismissing, selecting and clearing list items; PackingAdapter implements
 * them to reorder its grid and to scale the touched item.
 */
package com.ixvevik.mybapp.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 拖拽以及滑动删除的接口
 */

public interface ItemTouchHelperAdapter {
    //数据交换
    void onItemMove(RecyclerView.ViewHolder viewHolder, int fromPosition, int toPosition);
    void onItemDismiss(RecyclerView.ViewHolder viewHolder);
    void onItemSelect(RecyclerView.ViewHolder viewHolder);
    void onItemClear(RecyclerView.ViewHolder viewHolder);
}
