/*
 * Lists HscydjInfo records in a RecyclerView, one card per record. setItems replaces the backing
 * list and calls notifyDataSetChanged. Rows are inflated from item_personnel_info_id_card, with
 * ButterKnife binding the holder's fields. onBindViewHolder fills six text fields from the record
 * and writes the "--" placeholder wherever a value is null or empty. The status and result fields
 * are never taken from the record.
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
import com.ixvevik.mybapp.bean.result.HscydjInfo;

import java.util.List;

public class PersonnelInfoIdCardAdapter extends RecyclerView.Adapter<PersonnelInfoIdCardAdapter.ViewHolder> {

    private Context context;
    /**
     * Null until setItems. getItemCount reports zero in that case, which keeps onBindViewHolder
     * from reading it.
     */
    private List<HscydjInfo> items;

    public PersonnelInfoIdCardAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<HscydjInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_personnel_info_id_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HscydjInfo item = items.get(position);
        // Status is a fixed placeholder set on every bind; no record field feeds it.
        holder.tv_status.setText("--");
        // Each record-backed field uses the same rule. TextUtils.isEmpty treats null and "" alike,
        // so either shows "--". Any other value, even whitespace only, is shown unchanged.
        holder.tv_sampling_address.setText(TextUtils.isEmpty(item.getCollectPoint()) ? "--" : item.getCollectPoint());
        holder.tv_sampling_time.setText(TextUtils.isEmpty(item.getCreatedTime()) ? "--" : item.getCreatedTime());
        holder.tv_sampling_num.setText(TextUtils.isEmpty(item.getChildTubeCode()) ? "--" : item.getChildTubeCode());
        holder.tv_case_number.setText(TextUtils.isEmpty(item.getCardNo()) ? "--" : item.getCardNo());
        // Detect time is read from the record's updated time, while the sampling time above comes
        // from its created time.
        holder.tv_detect_time.setText(TextUtils.isEmpty(item.getUpdatedTime()) ? "--" : item.getUpdatedTime());
        holder.tv_detect_mechanism.setText(TextUtils.isEmpty(item.getCollectUnit()) ? "--" : item.getCollectUnit());
        // Detect result is likewise a fixed placeholder, not a record value.
        holder.tv_detect_result.setText("--");
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.personnel_info_id_card_tv_sampling_address)
        TextView tv_sampling_address;
        @BindView(R.id.personnel_info_id_card_tv_status)
        TextView tv_status;
        @BindView(R.id.personnel_info_id_card_tv_sampling_time)
        TextView tv_sampling_time;
        @BindView(R.id.personnel_info_id_card_tv_sampling_num)
        TextView tv_sampling_num;
        @BindView(R.id.personnel_info_id_card_tv_case_number)
        TextView tv_case_number;
        @BindView(R.id.personnel_info_id_card_tv_detect_time)
        TextView tv_detect_time;
        @BindView(R.id.personnel_info_id_card_tv_detect_mechanism)
        TextView tv_detect_mechanism;
        @BindView(R.id.personnel_info_id_card_tv_detect_result)
        TextView tv_detect_result;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding once in the constructor means a recycled holder keeps the same views; only
            // their text changes on each bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
