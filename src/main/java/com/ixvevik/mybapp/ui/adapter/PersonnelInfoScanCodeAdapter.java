/*
 * Shows HscydjInfo records as numbered rows with a name and an ID card number in a RecyclerView.
 * setItems swaps in a new list and refreshes every row. onCreateViewHolder inflates
 * item_personnel_info_scan_code and ButterKnife binds the holder. onBindViewHolder then writes the
 * row number and the record's fields.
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
import com.ixvevik.mybapp.bean.result.HscydjInfo;

import java.util.List;

public class PersonnelInfoScanCodeAdapter extends RecyclerView.Adapter<PersonnelInfoScanCodeAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference from setItems; null means no rows.
     */
    private List<HscydjInfo> items;

    public PersonnelInfoScanCodeAdapter(Context context) {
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_personnel_info_scan_code, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HscydjInfo item = items.get(position);
        // The shown number is position + 1, so the first row reads "1". After setItems the
        // numbering follows the new list's order.
        holder.tv_id.setText(String.valueOf(position + 1));
        holder.tv_name.setText(item.getUserName());
        holder.tv_id_card_num.setText(item.getCardNo());
        // The result column is always the "--" placeholder; no record field is read for it.
        holder.tv_result.setText("--");
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.personnel_info_scan_code_tv_id)
        TextView tv_id;
        /**
         * Field order here differs from the binding class. That has no effect, because each field
         * is matched by its own id.
         */
        @BindView(R.id.personnel_info_scan_code_tv_id_card_num)
        TextView tv_id_card_num;
        @BindView(R.id.personnel_info_scan_code_tv_name)
        TextView tv_name;
        @BindView(R.id.personnel_info_scan_code_tv_result)
        TextView tv_result;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
