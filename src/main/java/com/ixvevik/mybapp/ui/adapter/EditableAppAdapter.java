/*
 * Shows editable app tiles in a RecyclerView and reorders them when a drag helper reports moves
 * through ItemDragCallback. Each bind attaches an AppClickListener to the icon. In edit mode it
 * also attaches a RemoveClickListener to the delete view. Both listeners reach back into the
 * package-visible items list and EditListener field when tapped. During a drag the row is scaled
 * down, and it is restored when the drag ends.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvevik.mybapp.R;

import com.ixvevik.mybapp.bean.result.CommonlyAppItem;
import com.ixvevik.mybapp.util.ImageUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EditableAppAdapter extends RecyclerView.Adapter<EditableAppAdapter.EditableAppHolder> implements ItemDragCallback {
    private final LayoutInflater inflater;
    /**
     * Read at tap time by AppClickListener and RemoveClickListener. When it is null, delete taps
     * still remove the item but report nothing.
     */
    EditListener listener;
    /**
     * Package-visible so RemoveClickListener can remove entries from it by position.
     */
    List<CommonlyAppItem> items = new ArrayList<>();
    private boolean editable;

    public EditableAppAdapter(Context context, List<CommonlyAppItem> items, boolean editMode, boolean hasAddMore) {
        this.editable = editMode;
        this.inflater = LayoutInflater.from(context);
        if (items != null) {
            // With hasAddMore, a "更多" entry is appended to the caller's own list before it is
            // stored, so that list grows by one. A null list ignores hasAddMore and leaves items
            // empty.
            if (hasAddMore)
                items.add(new CommonlyAppItem("更多", false, "main_gd"));
            this.items = items;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public EditableAppHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EditableAppHolder(inflater.inflate(R.layout.item_commonly_app, parent, false));
    }

    @Override
    public void onBindViewHolder(EditableAppHolder holder, int position) {
        CommonlyAppItem item = items.get(position);
        // The "更多" entry is found by name and its icon is set by resource name. Every other item's
        // icon path is appended to a fixed base URL and loaded as a thumbnail.
        if ("更多".equals(item.getAppName())) {
            ImageUtils.setImageByName(item.getIcon(), holder.icon);
        } else {
            ImageUtils.loadThumbnail("https://portal.example" + item.getIcon(), holder.icon);
        }
        holder.nameView.setText(item.getAppName());
        // Edit mode disables the icon so taps only delete. Each delete button removes the row's
        // item at its position when tapped.
        if (editable) {
            holder.icon.setEnabled(false);
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setImageResource(R.mipmap.ic_block_delete);
            // Passing the holder instead of the bind position lets the removal follow a row that
            // was dragged to a new place after binding.
            holder.deleteView.setOnClickListener(new RemoveClickListener(this, holder));
        } else {
            holder.icon.setEnabled(true);
            holder.deleteView.setVisibility(View.GONE);
        }
        // Attached in both modes; in edit mode the icon was disabled above, so this listener does
        // not fire.
        holder.icon.setOnClickListener(new AppClickListener(this, item));
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder viewHolder, int fromPos, int toPos) {

        // Both indices must be below the list size. For example, with 5 items a move from 4 to 5
        // is ignored, while a move from 1 to 3 swaps those two entries and reports the move to
        // RecyclerView.
        if (fromPos < items.size() && toPos < items.size()) {
            Collections.swap(items, fromPos, toPos);
            notifyItemMoved(fromPos, toPos);
        }
    }

    @Override
    public void onDragStarted(RecyclerView.ViewHolder viewHolder) {
        // Shrinks the dragged row to 80% on both axes; onDragEnded sets both scales back to 1.
        viewHolder.itemView.setScaleX(0.8f);
        viewHolder.itemView.setScaleY(0.8f);
    }

    @Override
    public void onDragEnded(RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setScaleX(1f);
        viewHolder.itemView.setScaleY(1f);
    }

    public class EditableAppHolder extends RecyclerView.ViewHolder {
        private final ImageView icon;
        private final TextView nameView;
        private final ImageView deleteView;

        public EditableAppHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.commonly_app_section_icon);
            nameView = itemView.findViewById(R.id.text);
            deleteView = itemView.findViewById(R.id.commonly_app_section_check_view);
        }
    }

    public void setListener(EditListener listener) {
        this.listener = listener;
    }

    public interface EditListener {
        void onItemClick(CommonlyAppItem item);

        void onItemRemoved(CommonlyAppItem item);
    }
}
