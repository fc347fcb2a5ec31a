/*
 * Feeds a RecyclerView with the tube entries of one packing-detail result, one row per entry.
 * setItems swaps in the whole list and asks for a full redraw. onCreateViewHolder inflates
 * item_packing_detail, and the ViewHolder binds its TextViews through ButterKnife.
 * onBindViewHolder then fills those TextViews from the entry at that position. The list is kept by
 * reference from setItems rather than copied into the adapter.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.PackingDetailInfo;

import java.util.List;

public class PackingDetailAdapter extends RecyclerView.Adapter<PackingDetailAdapter.ViewHolder> {

    private Context context;
    /**
     * Null until setItems is called. getItemCount treats null as zero rows, so no bind reads it
     * before data arrives.
     */
    private List<PackingDetailInfo.HscjgInfoListDTO> items;

    public PackingDetailAdapter(Context context) {
        this.context = context;
    }


    public void setItems(List<PackingDetailInfo.HscjgInfoListDTO> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_packing_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PackingDetailInfo.HscjgInfoListDTO item = items.get(position);
        // The row number is one-based: position 0 shows "1" and position 4 shows "5". It follows
        // the row position, not any value in the entry.
        holder.tv_id.setText(String.valueOf(position+1));
        holder.tv_sampling_tube_num.setText(item.getTubeCode());
        // The sampling-time column always shows the "--" placeholder; no entry field is read for
        // it.
        holder.tv_sampling_time.setText("--");
        // A null or empty collect point falls back to "--" through TextUtils.isEmpty. Tube code,
        // area name and pack time are set as returned, with no placeholder.
        holder.tv_sampling_point.setText(!TextUtils.isEmpty(item.getCollectPoint()) ? item.getCollectPoint() : "--");
        holder.tv_community.setText(item.getAreaName());
        holder.tv_packing_time.setText(item.getPackTime());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.packing_detail_tv_id)
        TextView tv_id;
        @BindView(R.id.packing_detail_tv_sampling_tube_num)
        TextView tv_sampling_tube_num;
        @BindView(R.id.packing_detail_tv_sampling_time)
        TextView tv_sampling_time;
        @BindView(R.id.packing_detail_tv_sampling_point)
        TextView tv_sampling_point;
        @BindView(R.id.packing_detail_tv_community)
        TextView tv_community;
        @BindView(R.id.packing_detail_tv_packing_time)
        TextView tv_packing_time;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView. It runs in the constructor so the fields
            // exist before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
