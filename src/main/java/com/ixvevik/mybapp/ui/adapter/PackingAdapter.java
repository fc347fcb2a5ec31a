/*
 * Shows PackingInfo items in a grid. The grid can end with an add placeholder whose pack number is
 * the fixed string "添加", can show a delete badge on each item, and supports drag reordering
 * through ItemTouchHelperAdapter. Tapping the placeholder opens PackingAddActivity; tapping any
 * other item opens PackingDetailActivity with its pack number, unless delete mode is on. Deletion
 * is left to the OnItemRemoveListener, which receives the item and its position.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.PackingInfo;
import com.ixvevik.mybapp.ui.activity.nucleic.PackingAddActivity;
import com.ixvevik.mybapp.ui.activity.nucleic.PackingDetailActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PackingAdapter extends RecyclerView.Adapter<PackingAdapter.ViewHolder> implements ItemTouchHelperAdapter {
    private final LayoutInflater inflater;
    private List<PackingInfo> data;
    private boolean isShowDel;
    private final Context context;
    private OnItemRemoveListener listener;//删除监听


    public PackingAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * With isShowAdd, the placeholder is appended to the given list itself, so the caller's list
     * grows: [A, B] becomes [A, B, 添加] and the grid shows three cells, while a null list becomes
     * just the placeholder. Without isShowAdd, and with a non-null new list, a placeholder at the
     * end of the previous list is removed from that previous list before the new list replaces it.
     */
    public void myNotifyDataSetChanged(List<PackingInfo> data, boolean isShowDel, boolean isShowAdd) {
        this.isShowDel = isShowDel;
        if (isShowAdd) {
            if (data == null) data = new ArrayList<>();
            PackingInfo info = new PackingInfo();
            info.setPackNo("添加");
            data.add(info);
        } else {
            if (data != null && this.data != null && !this.data.isEmpty()) {
                PackingInfo info = this.data.get(this.data.size() - 1);
                if (info.getPackNo().equals("添加")) {
                    this.data.remove(this.data.size()-1);
                }
            }
        }

        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_packing_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PackingInfo fi = data.get(position);
        holder.name.setText(fi.getPackNo());

        // The placeholder is recognised only by its pack number, so any item with that number
        // draws and acts as the add cell.
        if (fi.getPackNo().equals("添加")) {
            holder.icon.setImageResource(R.mipmap.ic_add);
        } else {
            holder.icon.setImageResource(R.mipmap.ic_zhuangxiang);
        }

        if (isShowDel) {
            holder.del.setVisibility(View.VISIBLE);
            holder.del.setOnClickListener(v -> {
                if (listener != null) {
                    // Fires only when a remove listener is set; the adapter does not change its
                    // own list here.
                    listener.remove(fi, position);
                }
            });
        } else {
            holder.del.setVisibility(View.GONE);
        }

        holder.layout.setOnClickListener(v -> {
            if (fi.getPackNo().equals("添加")) {
                context.startActivity(new Intent(context, PackingAddActivity.class));
            } else {
                if (!isShowDel) {
                    Intent intent = new Intent(context, PackingDetailActivity.class);
                    intent.putExtra("packNo", fi.getPackNo());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder viewHolder, int fromPosition, int targetPosition) {
        // Both positions must fall inside the list. The two entries are swapped, and
        // notifyItemMoved lets the view animate the move.
        if (fromPosition < data.size() && targetPosition < data.size()) {
            Collections.swap(data, fromPosition, targetPosition);
            notifyItemMoved(fromPosition, targetPosition);
        }
    }
    @Override
    public void onItemSelect(RecyclerView.ViewHolder viewHolder) {
        // The picked item shrinks to 80% while it is held, and onItemClear restores it to full
        // size.
        viewHolder.itemView.setScaleX(0.8f);
        viewHolder.itemView.setScaleY(0.8f);
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setScaleX(1.0f);
        viewHolder.itemView.setScaleY(1.0f);
    }

    @Override
    public void onItemDismiss(RecyclerView.ViewHolder viewHolder) {

    }


    public interface OnItemRemoveListener {
        void remove(PackingInfo info, int position);
    }

    public void setOnItemRemoveListener(OnItemRemoveListener listener) {
        this.listener = listener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout layout;
        private final TextView name;
        private final ImageView del, icon;

        public ViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.packing_tv_layout);
            name = itemView.findViewById(R.id.packing_tv_name);
            del = itemView.findViewById(R.id.packing_img_del);
            icon = itemView.findViewById(R.id.packing_iv);
        }
    }

}
