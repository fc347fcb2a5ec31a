/*
 * Generic RecyclerView adapter over a list supplied by the caller. Subclasses build holders in
 * createHolder, and onBindViewHolder hands each holder its item and position through bind. The
 * list is kept as the same reference, so callers that change it must notify the adapter
 * themselves. itemClickListener is stored for subclasses to pass into the holders they create.
 */
package com.evridex.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRvAdapter<T> extends RecyclerView.Adapter<BaseRvHolder> {
    protected Context context;
    protected List<T> items;
    protected LayoutInflater inflater;
    public ItemClickListener itemClickListener;
    public BaseRvAdapter(Context context, List<T> items,ItemClickListener itemClickListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.itemClickListener=itemClickListener;
    }
    @Override
    public void onBindViewHolder(BaseRvHolder holder, int position) {
        holder.bind(items.get(position),position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BaseRvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    @Override
    public int getItemViewType(int position){
        return 0;
    }

    protected abstract BaseRvHolder createHolder(ViewGroup parent, int viewType);
}
