/*
 * Shows a list of labelled icon rows. setData supplies the labels and the drawable resource ids,
 * matched by position, plus a mode flag. Binding fills each row and attaches a
 * HomeAdapterClickListener that holds this adapter and the row position, so the handler reads the
 * adapter's current labels, context and mode when the row is tapped. setData must run before any
 * row is bound, because binding needs the context it stores.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvevik.mybapp.R;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter  extends RecyclerView.Adapter {

    List<String> strings = new ArrayList<>();
    /**
     * Drawable resource ids read by the same index as strings, so it needs at least as many
     * entries as strings has.
     */
    private int[] iconss = new int[]{};
     boolean mIsHome;
    Context mContext;

    /**
     * Replaces every input at once; the list and array are kept by reference, and
     * notifyDataSetChanged redraws every visible row.
     */
    public void setData(Context context, List<String> strings, int[] iconss,boolean isHome) {
        this.mContext = context;
        this.strings = strings;
        this.iconss = iconss;
        this.mIsHome = isHome;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_general, viewGroup, false);
        RecyclerHolder recycleHolder = new RecyclerHolder(view);
        return recycleHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // Only RecyclerHolder instances are filled, which is every holder onCreateViewHolder
        // returns.
        if (viewHolder instanceof RecyclerHolder) {

            ((RecyclerHolder) viewHolder).tv_text.setText(strings.get(position));
            // Outside home mode the row also shows the three extra views view1 to view3.
            if (!mIsHome){
                ((RecyclerHolder) viewHolder).view1.setVisibility(View.VISIBLE);
                ((RecyclerHolder) viewHolder).view2.setVisibility(View.VISIBLE);
                ((RecyclerHolder) viewHolder).view3.setVisibility(View.VISIBLE);

                ((RecyclerHolder) viewHolder).tv_text.setText(strings.get(position));

            }
            ((RecyclerHolder) viewHolder).iv_image.setImageDrawable(mContext.getResources().getDrawable(iconss[position]));

            ((RecyclerHolder) viewHolder).ll_container.setOnClickListener(new HomeAdapterClickListener(this, position));

        }

    }

    @Override
    public int getItemCount() {
        // The row count comes from strings alone.
        return strings.size();
    }

    class RecyclerHolder extends RecyclerView.ViewHolder {
        private final LinearLayout ll_container;
        private final ImageView iv_image;
        private final TextView tv_text;
        private final View view1, view2, view3;


        public RecyclerHolder(View itemView) {
            super(itemView);
            ll_container = itemView.findViewById(R.id.ll_container);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_text = itemView.findViewById(R.id.tv_text);
            view1 = itemView.findViewById(R.id.view1);
            view2 = itemView.findViewById(R.id.view2);
            view3 = itemView.findViewById(R.id.view3);

        }
    }
}
