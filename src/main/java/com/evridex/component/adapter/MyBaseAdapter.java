/*
 * Adapts a list to a ListView. getCount, getItem and getItemId read the list by position. getView
 * inflates a row only when no recycled view is given, wraps it in a ViewHolder stored as the
 * view's tag, and then calls the subclass's bindData for every row. With a LayoutProvider, the
 * view-type count and per-row type come from the provider, and the layout is looked up by type
 * when a row is inflated.
 */
package com.evridex.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView adapter over a list: rows come from one layout, or from a LayoutProvider when the list
 * mixes row types; bindData fills a row.
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<T> list;
    private final int layoutId;
    /**
     * Null when the single-layout constructor was used; every branch below tests it to choose
     * between layoutId and the provider.
     */
    private final LayoutProvider<T> layoutProvider;

    public MyBaseAdapter(Context context, List<T> list, int layoutId) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        this.layoutId = layoutId;
        this.layoutProvider = null;
    }

    public MyBaseAdapter(Context context, List<T> list, LayoutProvider<T> layoutProvider) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        this.layoutId = 0;
        this.layoutProvider = layoutProvider;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // ListView keeps one recycle pool per type, so the provider's count must cover every type
        // it returns.
        return layoutProvider == null ? 1 : layoutProvider.getLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Must lie in 0 to getViewTypeCount()-1; ListView hands back convertViews only of the same
        // type, so a recycled row always fits its position's layout.
        return layoutProvider == null ? 0 : layoutProvider.getLayoutType(position, getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The layout is chosen only on inflation; recycled rows already carry the layout of
            // their type.
            int layout = layoutProvider == null ? layoutId : layoutProvider.getLayout(getItemViewType(position));
            convertView = inflater.inflate(layout, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            // The tag was set by the ViewHolder constructor when this row was inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        bindData(holder, getItem(position), position);
        return convertView;
    }

    public abstract void bindData(ViewHolder holder, T item, int position);
}
