/*
 * Lists test-query records, one row per record showing a name, a result, a masked ID number and a
 * time. The result color depends on whether its text matches either of two fixed values. The ID is
 * cut to its first three and last two characters with asterisks between. setItems replaces the
 * list and redraws every row.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.annotation.SuppressLint;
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

public class NucleicAcidQueryAdapter extends RecyclerView.Adapter<NucleicAcidQueryAdapter.NucleicAcidViewHolder> {

    private List<NucleicAcidQueryInfo> items;

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<NucleicAcidQueryInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public NucleicAcidViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_nucleic_acid, parent, false);
        return new NucleicAcidViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NucleicAcidViewHolder holder, int position) {
        NucleicAcidQueryInfo item = items.get(position);
        holder.nameView.setText(item.getXM());
        holder.resultView.setText(item.getHSJCJG());
        // Either of the two listed result texts gets the first color, and any other text gets the
        // second.
        if(item.getHSJCJG().equals("阴性")||item.getHSJCJG().equals("已采样")) {
            holder.resultView.setTextColor(Color.parseColor("#FF48AD6E"));
        }else {
            holder.resultView.setTextColor(Color.parseColor("#C41A44"));
        }

        // An empty or null ID shows as blank. Otherwise the first three and last two characters
        // stay and thirteen asterisks replace the rest, so an 18-character ID becomes 3 + 13 + 2 =
        // 18 characters with five visible.
        String idCard = TextUtils.isEmpty(item.getSFZH()) ? "" :
                item.getSFZH().substring(0, 3) +
                        "*************" +
                        item.getSFZH().substring(item.getSFZH().length() - 2);
        holder.idCardView.setText(idCard);
        holder.dateView.setText(item.getHSCYSJ());
    }

    static class NucleicAcidViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView resultView;
        TextView idCardView;
        TextView dateView;

        public NucleicAcidViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            resultView = itemView.findViewById(R.id.tv_result);
            idCardView = itemView.findViewById(R.id.tv_identity);
            dateView = itemView.findViewById(R.id.tv_time);
        }
    }
}
