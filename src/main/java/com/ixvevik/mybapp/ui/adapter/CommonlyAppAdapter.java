/*
 * Shows CommonlyAppItem entries in a RecyclerView, where items flagged as titles become section
 * headers and the rest become icon tiles. In select mode the icon is disabled and a check view
 * shows each item's select flag. Check-view taps go to SelectClickListener and icon taps go to
 * CommonlyAppClickListener. Both listeners read the package-visible items list and
 * CommonlyAppSelectListener field when the tap happens.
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
import java.util.List;

public class CommonlyAppAdapter extends RecyclerView.Adapter {
    /**
     * Package-visible so the click listeners can index into it; starts empty so a null constructor
     * argument still gives a valid list.
     */
    List<CommonlyAppItem> items = new ArrayList<>();
    private final LayoutInflater inflater;
    /**
     * Read only while binding, so a change through setSelectMode shows on rows as they are
     * rebound.
     */
    private boolean selectMode;
    CommonlyAppSelectListener listener;

    public CommonlyAppAdapter(Context context, List<CommonlyAppItem> items, boolean selectMode) {
        this.selectMode = selectMode;
        // A null list keeps the empty ArrayList, so getItemCount returns 0. A non-null list is
        // stored by reference, so the caller and the adapter share it.
        if (items != null)
            this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks a title row and type 1 an app row; onCreateViewHolder and onBindViewHolder
        // branch on these same two values.
        return items.get(position).isTitle() ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == 0 ?
                new SectionHeaderHolder(inflater.inflate(R.layout.item_commonly_app_section, parent, false)) :
                new CommonlyAppItemHolder(inflater.inflate(R.layout.item_commonly_app, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            SectionHeaderHolder headerHolder = (SectionHeaderHolder) holder;
            // Only a header at position 0 hides its sectionView; every header further down the
            // list shows it.
            if (position == 0)
                headerHolder.sectionView.setVisibility(View.GONE);
            else
                headerHolder.sectionView.setVisibility(View.VISIBLE);
            headerHolder.titleView.setText(items.get(position).getAppName());
        } else {
            CommonlyAppItemHolder itemHolder = (CommonlyAppItemHolder) holder;
            CommonlyAppItem item = items.get(position);
            // The item's icon path is appended to a fixed base URL before the thumbnail is loaded.
            ImageUtils.loadThumbnail("https://portal.example" + item.getIcon(), itemHolder.icon);
            itemHolder.nameView.setText(item.getAppName());
            // Outside select mode the icon is tappable and the check view is hidden. In select
            // mode it is the other way round, so only the check view reacts to taps.
            if (!selectMode) {
                itemHolder.icon.setEnabled(true);
                itemHolder.checkView.setVisibility(View.GONE);
            } else {
                itemHolder.icon.setEnabled(false);
                itemHolder.checkView.setVisibility(View.VISIBLE);
            }
            // The check image is set in both modes, so a rebound row matches the item's select
            // flag whichever mode is active.
            itemHolder.checkView.setImageResource(item.isSelect() ?
                    R.mipmap.ic_block_select : R.mipmap.ic_block_add);
            // The listener captures the bind-time position, and selectItem uses it as the index
            // into items.
            itemHolder.checkView.setOnClickListener(new SelectClickListener(this, position));
            // The icon listener captures the item itself, and that item is what onItemSelected
            // receives.
            itemHolder.icon.setOnClickListener(new CommonlyAppClickListener(this, item));
        }
    }

    private class SectionHeaderHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final TextView sectionView;

        public SectionHeaderHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.text);
            sectionView = itemView.findViewById(R.id.filling_next);
        }
    }

    private class CommonlyAppItemHolder extends RecyclerView.ViewHolder {
        private final ImageView icon;
        private final TextView nameView;
        private final ImageView checkView;

        public CommonlyAppItemHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.commonly_app_section_icon);
            nameView = itemView.findViewById(R.id.text);
            checkView = itemView.findViewById(R.id.commonly_app_section_check_view);
        }
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public void setListener(CommonlyAppSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Set through setListener. canSelect lets the caller refuse a selection before
     * SelectClickListener marks the item, and onItemSelected receives icon taps.
     */
    public interface CommonlyAppSelectListener {
        boolean canSelect(CommonlyAppItem item);

        void onItemSelected(CommonlyAppItem item);
    }
}
