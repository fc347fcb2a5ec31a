/*
 * Adapts a list of FileItem pictures to a grid of square thumbnails, each with a checkbox. The
 * adapter never changes an item's checked state itself. Taps on the checkbox and taps on the
 * thumbnail are passed out as positions through two separate listener interfaces.
 */
package com.evridex.selectalbum.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evridex.selectalbum.R;
import com.evridex.selectalbum.bean.FileItem;
import com.evridex.selectalbum.view.SquareLayout;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

public class PickPictureAdapter extends BaseAdapter {

    private final Context context;
    private final List<FileItem> items;
    /**
     * Both listeners are called without a null check, so they must be set before the user can tap
     * a row.
     */
    private OnItemCheckedListener checkedListener;
    private OnItemClickListener clickListener;

    public PickPictureAdapter(Context context, List<FileItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public FileItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setCheckedListener(OnItemCheckedListener listener) {
        this.checkedListener = listener;
    }

    public void setClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Caches the row's views in the convertView tag, so recycled rows skip the findViewById
     * lookups.
     */
    private class ViewHolder {
        SquareLayout frameLayout;
        ImageView childImage;
        CheckBox checkBox;

        public ViewHolder(View convertView) {
            frameLayout = (SquareLayout) convertView.findViewById(R.id.frame_layout);
            childImage = (ImageView) convertView.findViewById(R.id.child_image);
            checkBox = (CheckBox) convertView.findViewById(R.id.cb);
            LinearLayout mCheckbox_ll = (LinearLayout) convertView.findViewById(R.id.checkbox_ll);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final FileItem item = items.get(position);
        final ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_pick_picture_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Glide loads the thumbnail from the item's file path. Loading into the same ImageView
        // replaces any earlier request made for that view by a previous row.
        Glide.with(context).load(Uri.fromFile(new File(item.getPath()))).into(holder.childImage);
        // The listener is cleared before setChecked so this programmatic change cannot fire the
        // listener left over from the row's previous position.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(item.isChecked());
        // The listener is replaced on every bind, so a recycled checkbox reports the position it
        // shows now. Only a tap that differs from the item's checked state calls the callback.
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked != item.isChecked()) {
                checkedListener.onItemChecked(position);
            }
        });
        // Thumbnail taps go to clickListener and never to the checkbox callback, so the two
        // actions stay separate.
        holder.frameLayout.setOnClickListener(v -> clickListener.onItemClick(position));
        return convertView;
    }

    public interface OnItemCheckedListener {
        void onItemChecked(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
