/*
 * Lists nationality dictionary entries as tappable text rows, each showing its dict name in one
 * shared text color. setItems swaps in a new list and color and redraws every row. A tap reports
 * the row's adapter position to the listener registered with setOnItemClickListener.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.NationalityInfo;

import java.util.List;

/**
 * Reuses TextListAdapter's holder and click listener types, so rows share its item_text_list
 * layout.
 */
public class NationalityAdapter extends RecyclerView.Adapter<TextListAdapter.TextItemHolder> {
    private TextListAdapter.TextItemClickListener listener;

    /**
     * Holds the resource color read in the constructor until setItems supplies another one.
     */
    private int textColor;

    private List<NationalityInfo> items;
    public NationalityAdapter(Context context) {
        this.textColor = context.getResources().getColor(R.color.color_000000_65);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<NationalityInfo> items, int textColor) {
        this.items = items;
        this.textColor = textColor;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list is null before the first setItems, which counts as zero rows.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public TextListAdapter.TextItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_list, parent, false);
        return new TextListAdapter.TextItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TextListAdapter.TextItemHolder holder, int position) {
        holder.textView.setText(items.get(position).getDictName());
        holder.textView.setTextColor(textColor);
        // The lambda captures the position from this bind, so the reported index is the one the
        // row had when it was last bound.
        holder.container.setOnClickListener(v -> {
            listener.onItemClick(position);
        });
    }

    public void setOnItemClickListener(TextListAdapter.TextItemClickListener listener) {
        this.listener = listener;
    }
}
