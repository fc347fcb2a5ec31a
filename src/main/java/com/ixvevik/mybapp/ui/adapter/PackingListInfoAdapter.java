/*
 * Shows a list of packing records in a RecyclerView, one row per PackingListQueryInfo. setItems
 * replaces the list and triggers a full refresh. Each row is inflated from item_packing_list_info,
 * and ButterKnife binds its ViewHolder fields. onBindViewHolder then copies the record's pack
 * number, tube count, collect point, group and pack date into them.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.PackingListQueryInfo;

import java.util.List;

public class PackingListInfoAdapter extends RecyclerView.Adapter<PackingListInfoAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference from setItems; the adapter keeps no copy of its own.
     */
    private List<PackingListQueryInfo> items;

    public PackingListInfoAdapter(Context context) {
        this.context = context;
    }


    public void setItems(List<PackingListQueryInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // A null list, the state before setItems, counts as zero rows, so onBindViewHolder never
        // reads a null list.
        return items == null ? 0 : items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_packing_list_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PackingListQueryInfo item = items.get(position);
        holder.tv_name.setText(item.getPackNo());
        // The tube count is appended to a fixed label prefix by string concatenation, so a count
        // of 12 shows as the label followed by "12".
        holder.tv_num.setText("采样管数：" + item.getTubeNum());
        // No "--" fallback is applied to these fields; whatever the record returns is passed
        // straight to setText.
        holder.tv_point.setText(item.getCollectPoint());
        holder.tv_group.setText(item.getCollectGroup());
        holder.tv_time.setText(item.getPackDate());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.packing_list_info_tv_name)
        TextView tv_name;
        @BindView(R.id.packing_list_info_tv_num)
        TextView tv_num;
        @BindView(R.id.packing_list_info_tv_point)
        TextView tv_point;
        @BindView(R.id.packing_list_info_tv_group)
        TextView tv_group;
        @BindView(R.id.packing_list_info_tv_time)
        TextView tv_time;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor resolves the row views once per holder; later binds only
            // change their text.
            ButterKnife.bind(this, itemView);
        }
    }
}
