/*
 * Shows one row per NucleicAcidQueryInfo record, filling the name, status, masked ID number and
 * date views. MyNotifyDataSetChanged swaps the list by reference and redraws all rows; with no
 * list set, nothing is shown.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.NucleicAcidQueryInfo;

import java.util.List;

public class NucleicAcidQueryHistoricalRecordsAdapter extends RecyclerView.Adapter<NucleicAcidQueryHistoricalRecordsAdapter.ViewHolder> {
    private List<NucleicAcidQueryInfo> list;

    public void MyNotifyDataSetChanged(List<NucleicAcidQueryInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public NucleicAcidQueryHistoricalRecordsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_nucleic_acid_query_historical_records, parent, false);
        return new NucleicAcidQueryHistoricalRecordsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NucleicAcidQueryHistoricalRecordsAdapter.ViewHolder holder, int position) {
        NucleicAcidQueryInfo info = list.get(position);
        holder.tv_name.setText(info.getXM());
        holder.tv_status.setText(info.getHSJCJG());
        // The status text is green only when it equals the fixed string "阴性"; any other value,
        // including an empty one, is shown in red.
        if (info.getHSJCJG().equals("阴性")) {
            holder.tv_status.setTextColor(Color.parseColor("#FF48AD6E"));
        } else {
            holder.tv_status.setTextColor(Color.parseColor("#C41A44"));
        }

        // The mask keeps the first three and last two characters and puts thirteen asterisks
        // between them whatever the length, so "ABCDEFGHIJKLMNOPQR" becomes "ABC*************QR".
        // An empty or null value gives empty text; a non-empty value must have at least three
        // characters for the substring calls.
        String value = TextUtils.isEmpty(info.getSFZH()) ? "" : info.getSFZH().substring(0, 3) + "*************" + info.getSFZH().substring(info.getSFZH().length() - 2);
        holder.tv_id_card_number.setText(value);
        holder.tv_date.setText(info.getHSCYSJ());

    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    /**
     * Looks up all four text views once per inflated row, so binding only sets their text and
     * colour.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView
                tv_name,
                tv_status,
                tv_id_card_number,
                tv_date;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.item_nucleic_acid_query_historical_records_tv_name);
            tv_status = itemView.findViewById(R.id.item_nucleic_acid_query_historical_records_tv_status);
            tv_id_card_number = itemView.findViewById(R.id.item_nucleic_acid_query_historical_records_tv_id_card_number);
            tv_date = itemView.findViewById(R.id.item_nucleic_acid_query_historical_records_tv_date);

        }
    }

}
