/*
 * Shows area records as tappable text rows in a RecyclerView, and the itemType string passed to
 * setItems picks which AreaInfo field each row displays. setItems replaces the list, type and
 * color together and redraws every row. A tap reports the row's position to the listener set with
 * setOnItemClickListener.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.AreaInfo;

import java.util.List;

public class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.AreaViewHolder> {

    private List<AreaInfo> items;
    private OnItemClickListener listener;
    private String itemType;
    /**
     * Starts as the color resource read in the constructor and is replaced by whatever color the
     * next setItems call passes.
     */
    private int textColor;

    public AreaAdapter(Context context) {
        this.textColor = context.getResources().getColor(R.color.color_000000_65);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<AreaInfo> items, String itemType,int textColor) {
        // Only the reference is stored, so later edits to the same list appear only after another
        // notify call.
        this.items = items;
        this.itemType = itemType;
        this.textColor = textColor;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list is null until the first setItems, and that counts as zero rows.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public AreaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_text, parent, false);
        return new AreaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AreaViewHolder holder, int position) {
        // An itemType other than the four listed ones sets no text, so a recycled row keeps the
        // text it showed before.
        if ("area".equals(itemType)) {
            holder.nameView.setText(items.get(position).getAreaName());
        } else if ("community".equals(itemType)) {
            holder.nameView.setText(items.get(position).getCommunityName());
        } else if ("street".equals(itemType)) {
            holder.nameView.setText(items.get(position).getStreetName());
        } else if("village".equals(itemType)){
            holder.nameView.setText(items.get(position).getXQMC());
        }

        holder.nameView.setTextColor(textColor);
        // The lambda captures position from this bind, so the listener gets the index the row had
        // when it was last bound.
        holder.container.setOnClickListener(v -> {
            listener.onItemClick(position);
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class AreaViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        TextView nameView;

        public AreaViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_container);
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }
}
