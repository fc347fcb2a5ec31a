/*
 * Shows picture thumbnails for a list of ClueFileBean entries, with an optional add slot. In add
 * mode, positions holding a file show the image and a delete button. While fewer than maxCount
 * files are present, one extra position past the last file shows the add view. Delete, picture and
 * add taps are forwarded to a PicActionListener along with the tapped position.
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
import com.ixvevik.mybapp.bean.result.ClueFileBean;
import com.ixvevik.mybapp.util.ImageUtils;

import java.util.List;

public class SuggestionsPicAdapter extends RecyclerView.Adapter<SuggestionsPicAdapter.ViewHolder> {

    private final Context context;
    /**
     * Upper limit on the number of positions in add mode; both getItemCount and the add-slot tests
     * compare against it.
     */
    private final int maxCount;
    private boolean addMode = false;
    private List<ClueFileBean> files;
    private PicActionListener listener;

    public SuggestionsPicAdapter(Context context, int maxPicCount, boolean addMode) {
        this.context = context;
        this.maxCount = maxPicCount;
        this.addMode = addMode;
    }

    public void setFiles(List<ClueFileBean> files) {
        this.files = files;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example with maxCount 3: no files gives 1 (the add slot alone), 2 files give 3, and 3 or
        // more files give 3, so files beyond maxCount are not shown. Outside add mode the count is
        // the file count, so setFiles must have supplied a list first.
        if (addMode) {
            if (files != null && files.size() != 0)
                //添加模式下，还没有添加满的话，多添加一个位置来添加图片
                return files.size() < maxCount ? files.size() + 1 : maxCount;
            else
                return 1;
        } else
            return files.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_suggestions_pic, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //添加模式
        if (addMode) {
            // A position is the add slot when it lies past the last file but still within
            // maxCount. With 2 files and maxCount 3, positions 0 and 1 show pictures and position
            // 2 is the add slot.
            if ((files == null || position >= files.size()) && position <= maxCount - 1) {
                holder.delete.setVisibility(View.GONE);
                holder.lin_add.setVisibility(View.VISIBLE);
                holder.gallery.setVisibility(View.GONE);
            } else {
                holder.delete.setVisibility(View.VISIBLE);
                holder.lin_add.setVisibility(View.GONE);
                holder.gallery.setVisibility(View.VISIBLE);
                ImageUtils.loadRounded(files.get(position).getPicPath(), holder.gallery,3);
            }
        } else {
            holder.lin_add.setVisibility(View.GONE);
            holder.delete.setVisibility(View.GONE);
            ImageUtils.loadRounded(files.get(position).getPicPath(), holder.gallery,3);
        }

        // Each handler captures the bind-time position. The delete and picture handlers pass that
        // position on, and onPicClick also receives the whole files list.
        holder.delete.setOnClickListener(v -> {
            if (listener != null)
                listener.onDeleteClick(position);
        });

        holder.gallery.setOnClickListener(v -> {
            if (listener != null)
                listener.onPicClick(position, files);
        });

        holder.lin_add.setOnClickListener(v -> {
            // Repeats the add-slot test from binding, so a tap on the add view of a position that
            // is not the add slot is ignored.
            if ((files != null && position < files.size()) || position > maxCount - 1)
                return;
            if (listener != null)
                listener.onAddClick();
        });
    }

    public void setListener(PicActionListener listener) {
        this.listener = listener;
    }

    public interface PicActionListener {
        void onAddClick();

        void onDeleteClick(int position);

        void onPicClick(int position, List<ClueFileBean> files);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.suggestions_pic_gallery)
        ImageView gallery;

        @BindView(R.id.suggestions_pic_delete)
        ImageView delete;

        @BindView(R.id.suggestions_pic_lin_add)
        LinearLayout lin_add;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
