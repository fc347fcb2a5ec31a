/*
 * Feeds a RecyclerView popup from a String array, one row per entry, all in one shared text color.
 * MyNotifyDataSetChanged swaps the data and, optionally, the color, then redraws. Taps reach the
 * registered OnItemClickListener as row positions.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvevik.mybapp.R;

public class CommonPopupWindowAdapter extends RecyclerView.Adapter<CommonPopupWindowAdapter.ViewHolder> {

    private OnItemClickListener listener;
    private String[] list;

    /**
     * Starts as the white resource; only the two-argument MyNotifyDataSetChanged changes it, and
     * the one-argument form keeps the last color.
     */
    private int color;

    public CommonPopupWindowAdapter(Context mContext) {
        this.color = mContext.getResources().getColor(R.color.white);
    }

    public void MyNotifyDataSetChanged(String[] list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void MyNotifyDataSetChanged(String[] list, int color) {
        this.list = list;
        this.color = color;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_popup_window_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.text.setText(list[position]);
        holder.text.setTextColor(color);
        // Each bind replaces the row's handler, so a recycled row reports its new position. The
        // listener is read when tapped, so it may be set after binding but must be set before the
        // first tap.
        holder.lin.setOnClickListener(view -> {
            listener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        // A null array before the first push gives zero rows instead of failing.
        return null == list ? 0 : list.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout lin;
        TextView text;

        public ViewHolder(View itemView) {
            super(itemView);

            lin = itemView.findViewById(R.id.common_popup_window_item_lin);
            text = itemView.findViewById(R.id.common_popup_window_item_tv);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
