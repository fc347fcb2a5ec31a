/*
 * RecyclerView adapter for the scroll picker. It holds the items padded with null rows at both
 * ends and inflates and binds rows through an ItemRenderer. It also implements PickerConfig to
 * expose its padding and visible counts and to style rows as they are selected. Instances come
 * only from Builder, whose build pads the list. When a row becomes selected, the selected listener
 * is told and that row alone gets an ItemClickListener.
 */
package com.ixvevik.mybapp.weight.scrollpicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ScrollPickerAdapter<T> extends RecyclerView.Adapter<ScrollPickerAdapter.PickerViewHolder> implements PickerConfig {

    private int visibleCount = 3;
    private int selectionOffset;
    private int paddingCount;
    /**
     * The largest row height and width seen so far, applied as minimums to every row passed to
     * setItemSelected.
     */
    private int minItemHeight = 0;
    private int minItemWidth = 0;
    private Context adapterContext;
    private ItemRenderer renderer;
    private List<T> items;
    /**
     * Package-private so ItemClickListener can reach it. null means clicks on the selected row do
     * nothing.
     */
    OnItemClickListener clickListener;
    private OnItemSelectedListener selectedListener;

    static class PickerViewHolder extends RecyclerView.ViewHolder {
        private View itemView;

        private PickerViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    private ScrollPickerAdapter(Context context) {
        adapterContext = context;
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public PickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Falls back to PersonnelItemRenderer when the builder set no renderer.
        if (null == renderer) {
            renderer = new PersonnelItemRenderer();
        }

        LayoutInflater inflater = LayoutInflater.from(adapterContext);
        View itemView = inflater.inflate(renderer.getItemLayoutId(), parent, false);
        return new PickerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PickerViewHolder holder, int position) {
        // Padding positions hold null, which each renderer shows as an empty row.
        renderer.bindItem(holder.itemView, items.get(position));
    }

    @Override
    public int getVisibleCount() {
        return visibleCount;
    }

    @Override
    public int getSelectionOffset() {
        return selectionOffset;
    }

    @Override
    public int getPaddingCount() {
        return paddingCount;
    }

    @Override
    public void setItemSelected(View itemView, boolean selected) {
        renderer.setItemSelected(itemView, selected);
        // Reads the view's current size. For example, rows that are 120 px and then 100 px tall
        // both end with a minimum height of 120 px.
        updateMinimumSize(itemView);
        if(selected && selectedListener != null) {
            selectedListener.onItemSelected(itemView);
        }

        // Only the selected row is clickable. Deselecting a row removes its click listener.
        itemView.setOnClickListener(selected ? new ItemClickListener(this) : null);
    }

    private void updateMinimumSize(View itemView) {
        int itemHeight = itemView.getHeight();

        if(itemHeight > minItemHeight) {
            minItemHeight = itemHeight;
        }

        int itemWidth = itemView.getWidth();
        if(itemWidth > minItemWidth) {
            minItemWidth = itemWidth;
        }

        itemView.setMinimumHeight(minItemHeight);
        itemView.setMinimumWidth(minItemWidth);
    }

    public interface OnItemClickListener {
        void onItemClick(View view);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(View view);
    }

    public static class Builder<T> {
        private ScrollPickerAdapter adapter;

        public Builder(Context context) {
            this.adapter = new ScrollPickerAdapter(context);
        }

        public Builder<T> setPaddingCount(int paddingCount) {
            this.adapter.paddingCount = paddingCount;
            return this;
        }

        public Builder<T> setVisibleCount(int visibleCount) {
            this.adapter.visibleCount = visibleCount;
            return this;
        }

        //在列表首尾补充空白项
        private void padItems(List<T> items) {
            // Reads the counts set so far, so setPaddingCount and setVisibleCount must be called
            // before build.
            int visibleCount = this.adapter.visibleCount;
            int paddingCount = this.adapter.paddingCount;

            // Example: with padding 2 and visible 5, items [A, B, C] become [null, null, A, B, C,
            // null, null].
            for(int i = 0; i < paddingCount; ++i) {
                items.add(0, (T) null);
            }

            for(int i = 0; i < visibleCount - paddingCount - 1; ++i) {
                items.add((T) null);
            }
        }

        public Builder<T> setItems(List<T> items) {
            // The caller's list is copied into the adapter's own list, replacing any earlier
            // items.
            this.adapter.items.clear();
            this.adapter.items.addAll(items);
            return this;
        }

        public Builder<T> setItemClickListener(ScrollPickerAdapter.OnItemClickListener listener) {
            this.adapter.clickListener = listener;
            return this;
        }

        public Builder<T> setRenderer(ItemRenderer renderer) {
            this.adapter.renderer = renderer;
            return this;
        }

        public Builder<T> setSelectedListener(ScrollPickerAdapter.OnItemSelectedListener listener) {
            this.adapter.selectedListener = listener;
            return this;
        }

        public ScrollPickerAdapter build() {
            // Each call pads again, so a second build adds another set of null rows.
            // notifyDataSetChanged refreshes an adapter that is already attached.
            this.padItems(this.adapter.items);
            this.adapter.notifyDataSetChanged();
            return this.adapter;
        }
    }
}
