package com.evridex.component.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holder that sends taps on the whole item view through HolderClickListener to the
 * ItemClickListener given at construction. Subclasses fill their views in bind.
 */
public abstract class BaseRvHolder<T> extends RecyclerView.ViewHolder {
    ItemClickListener clickListener;
    public BaseRvHolder(View itemView,int viewType,ItemClickListener clickListener) {
        super(itemView);
        this.clickListener = clickListener;
        itemView.setOnClickListener(new HolderClickListener(this));
    }

    public abstract void bind(T item,int position);
}
