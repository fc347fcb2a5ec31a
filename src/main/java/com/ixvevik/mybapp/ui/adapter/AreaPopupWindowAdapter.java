/*
 * Feeds a RecyclerView popup with AreaInfo rows, each showing one name field chosen by a type key,
 * all in one text color. Callers push data through MyNotifyDataSetChanged, which replaces the list
 * and redraws. Taps come back as row positions through the registered OnItemClickListener.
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
import com.ixvevik.mybapp.bean.result.AreaInfo;

import java.util.List;

public class AreaPopupWindowAdapter extends RecyclerView.Adapter<AreaPopupWindowAdapter.ViewHolder> {

    private OnItemClickListener listener;
    private List<AreaInfo> list;
    private String type;

    /**
     * Text color for every row; it starts as the white resource and only the three-argument
     * MyNotifyDataSetChanged replaces it.
     */
    private int color;

    public AreaPopupWindowAdapter(Context mContext) {
        this.color = mContext.getResources().getColor(R.color.white);
    }

    /**
     * Keeps the current type and color, so rows show whichever name field the last three-argument
     * call picked.
     */
    public void MyNotifyDataSetChanged(List<AreaInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void MyNotifyDataSetChanged(List<AreaInfo> list, String type, int color) {
        this.list = list;
        this.type = type;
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
        // The type picks the getter: "area", "community", "street" or "village". Any other value,
        // including null before a type is set, leaves the recycled text unchanged.
        if ("area".equals(type)) {
            holder.text.setText(list.get(position).getAreaName());
        } else if ("community".equals(type)) {
            holder.text.setText(list.get(position).getCommunityName());
        } else if ("street".equals(type)) {
            holder.text.setText(list.get(position).getStreetName());
        } else if ("village".equals(type)) {
            holder.text.setText(list.get(position).getXQMC());
        }
        holder.text.setTextColor(color);
        // The listener is read at tap time with the position captured at bind, so it must be
        // registered before the first tap.
        holder.lin.setOnClickListener(view -> {
            listener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        // A null list, before any data is pushed, gives zero rows.
        return null == list ? 0 : list.size();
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
