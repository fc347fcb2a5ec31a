/*
 * Lists collection point query results in a RecyclerView, one row per item. setPoints swaps in the
 * caller's list and redraws. onBindViewHolder maps each item's fields onto twelve text views,
 * turning the type code into a label and blank counts into "--". Street and the three testing
 * columns always show "--", whatever the item holds.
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
import com.ixvevik.mybapp.bean.result.CollectionPointQueryInfo;

import java.util.List;

public class CollectionPointInfoAdapter extends RecyclerView.Adapter<CollectionPointInfoAdapter.ViewHolder> {

    /**
     * The caller's list itself, not a copy. It is null until setPoints runs, and a null list shows
     * zero rows.
     */
    private List<CollectionPointQueryInfo> points;
    private Context context;

    public CollectionPointInfoAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only the reference is kept, so if the caller later changes that list it must call setPoints
     * again or notify the adapter.
     */
    public void setPoints(List<CollectionPointQueryInfo> points) {
        this.points = points;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (points == null) {
            return 0;
        }
        return points.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_collection_point_info, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        CollectionPointQueryInfo info = points.get(i);
        holder.tv_name.setText(info.getCollectPoint());
        // Only the code "1" gives 社区 (community); any other value, null included, gives 企业
        // (enterprise).
        holder.tv_type.setText("1".equals(info.getCollectType()) ?
                "社区" : "企业");
        holder.tv_community.setText(info.getCommunityName());
        holder.tv_street.setText("--");
        // Below, date, group and mixing ratio are shown as given. Person and tube counts go
        // through TextUtils.isEmpty, so null or "" shows "--" and "12" shows 12.
        holder.tv_group.setText(info.getCollectGroup());

        //采样时间
        holder.tv_sampling_time.setText(info.getCollectDate());

        //采样人数
        holder.tv_sampling_num.setText(TextUtils.isEmpty(info.getPersonNum()) ?
                "--" : info.getPersonNum());

        //试管数
        holder.tv_sampling_tube_num.setText(TextUtils.isEmpty(info.getTubeNum()) ?
                "--" : info.getTubeNum());

        //混采比例
        holder.tv_proportion.setText(info.getMixedRatio());

        //检测机构
        holder.tv_testing_facility.setText("--");

        //检测时间
        holder.tv_testing_time.setText("--");

        //检测结果
        holder.tv_testing_result.setText("--");
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_community)
        TextView tv_community;
        @BindView(R.id.tv_street)
        TextView tv_street;
        @BindView(R.id.tv_group)
        TextView tv_group;
        @BindView(R.id.tv_sampling_time)
        TextView tv_sampling_time;
        @BindView(R.id.tv_sampling_num)
        TextView tv_sampling_num;
        @BindView(R.id.tv_sampling_tube_num)
        TextView tv_sampling_tube_num;
        @BindView(R.id.tv_proportion)
        TextView tv_proportion;
        @BindView(R.id.tv_testing_facility)
        TextView tv_testing_facility;
        @BindView(R.id.tv_testing_time)
        TextView tv_testing_time;
        @BindView(R.id.tv_testing_result)
        TextView tv_testing_result;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the twelve @BindView fields through
            // CollectionPointInfoAdapter$ViewHolder_ViewBinding before the holder is used.
            ButterKnife.bind(this, itemView);
        }
    }
}
