/*
 * Shows a grid of picked images plus one add cell, capped at maxCount cells. getItemCount and
 * onBindViewHolder apply the same rule: a position past the last path, and still under the cap, is
 * the add cell. All other positions show an image with a delete button. Taps go to the
 * SelectPicListener set through setOnPicActionListener, which must be set before any cell is
 * tapped.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.util.ImageUtils;

import java.util.List;

public class SelectPicAdapter extends RecyclerView.Adapter<SelectPicAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so the caller's later edits show up after the next refresh.
     */
    private List<String> paths;
    private Context context;
    /**
     * The total number of cells, the add cell included. The add cell shows only while there are
     * fewer paths than this.
     */
    private int maxCount;
    private SelectPicListener listener;

    public SelectPicAdapter(Context context, int maxCount) {
        this.context = context;
        this.maxCount = maxCount;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With no paths yet, the only cell is the add cell.
        if (paths == null || paths.size() == 0) {
            return 1;
        }
        // Example with maxCount 3: two paths give 3 cells (two images and the add cell). Three or
        // more paths also give 3 cells, all images with no add cell.
        return paths.size() < maxCount ? paths.size() + 1 : maxCount;
    }

    @Override
    public SelectPicAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_picture, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SelectPicAdapter.ViewHolder holder, final int position) {
        // Example with two paths and maxCount 3: position 2 is at least the size and at most 2, so
        // it becomes the add cell. Positions 0 and 1 load images.
        if ((paths == null || position >= paths.size()) && position <= maxCount - 1) {
            holder.delete.setVisibility(View.GONE);
            holder.lin_add.setVisibility(View.VISIBLE);
            holder.gallery.setVisibility(View.GONE);
        } else {
            holder.delete.setVisibility(View.VISIBLE);
            holder.lin_add.setVisibility(View.GONE);
            holder.gallery.setVisibility(View.VISIBLE);
            ImageUtils.loadRounded(paths.get(position), holder.gallery, 5);
        }

        // Both lambdas capture the position at bind time. After a delete, the list must be
        // refreshed so that later taps report the right index.
        holder.delete.setOnClickListener(v -> listener.onDeleteClick(position));

        holder.gallery.setOnClickListener(v -> listener.onPicClick(position, paths));

        holder.lin_add.setOnClickListener(v -> {
            // Repeats the add-cell test so that a tap on the hidden add area of an image cell does
            // not trigger an add.
            if ((paths == null || position >= paths.size()) && position <= maxCount - 1) {
                listener.onAddClick();
            }
        });

    }

    public void setOnPicActionListener(SelectPicListener listener) {
        this.listener = listener;
    }

    public interface SelectPicListener {

        void onPicClick(int position, List<String> urls);

        void onDeleteClick(int position);

        void onAddClick();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.gallery)
        ImageView gallery;
        @BindView(R.id.delete)
        ImageView delete;
        @BindView(R.id.lin_add)
        LinearLayout lin_add;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
