/*
 * Lists NationalityInfo entries by their dictionary name, using the row layout and view holder of
 * CommonPopupWindowAdapter, and reports each tap as a position to a
 * CommonPopupWindowAdapter.OnItemClickListener. Data and text colour arrive through the
 * MyNotifyDataSetChanged overloads, which replace the list by reference and redraw every row.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.NationalityInfo;

import java.util.List;

public class NationalityPopupWindowAdapter extends RecyclerView.Adapter<CommonPopupWindowAdapter.ViewHolder> {
    private List<NationalityInfo> list;
    private CommonPopupWindowAdapter.OnItemClickListener listener;
    /**
     * Text colour for every row; the constructor starts it as the white colour resource, and only
     * the two-argument update changes it.
     */
    private int color;

    public NationalityPopupWindowAdapter(Context mContext) {
        this.color = mContext.getResources().getColor(R.color.white);
    }

    public void MyNotifyDataSetChanged(List<NationalityInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Works like the one-argument update but also sets the text colour, which then stays in force
     * for later one-argument updates.
     */
    public void MyNotifyDataSetChanged(List<NationalityInfo> list,int color) {
        this.list = list;
        this.color = color;
        notifyDataSetChanged();
    }

    @Override
    public CommonPopupWindowAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_popup_window_item, parent, false);
        return new CommonPopupWindowAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonPopupWindowAdapter.ViewHolder holder, int position) {
        holder.text.setText(list.get(position).getDictName());
        holder.text.setTextColor(this.color);
        // The listener field is read when the row is tapped, so it may be set after the rows are
        // bound; the position passed is the one captured at bind time.
        holder.lin.setOnClickListener(v -> {
            listener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        // Before any list is set, or after a null list, the popup shows no rows.
        return list == null ? 0 : list.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout lin;
        TextView text;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            lin = itemView.findViewById(R.id.common_popup_window_item_lin);
            text = itemView.findViewById(R.id.common_popup_window_item_tv);
        }
    }

    public void setOnItemClickListener(CommonPopupWindowAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
