/*
 * Image-picking grid built on BaseFileFragment: it points the base loader at JPEG and PNG rows of
 * the external image store, newest first, and shows them in a grid whose adapter shares the base
 * items list. Tapping a checkbox toggles selection within maxCount, and with a limit of one, the
 * first pick ends the selection at once. Tapping a cell opens a preview activity with the whole
 * list, and a confirmed result selects that item and finishes. Glide requests pause during flings
 * and resume once scrolling stops.
 */
package com.evridex.selectalbum.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.Toast;

import com.evridex.selectalbum.R;
import com.evridex.selectalbum.adapter.PickPictureAdapter;
import com.evridex.selectalbum.activity.PhotoViewActivity;
import com.evridex.selectalbum.bean.FileItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.List;

/**
*
* 图片Fragment，主要实现图片选择
*
*/
public class PictureFragment extends BaseFileFragment {

    GridView gridView;
    private PickPictureAdapter gridAdapter;
    private RequestManager glideManager;

    @Override
    protected Cursor queryImages() {
        Uri uri= MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        return context.getContentResolver().query(
                uri,
                new String[]{
                        displayNameColumn,
                        dataColumn,
                        sizeColumn,
                        dateColumn
                },               //查询的列
                "mime_type= ?  or mime_type = ? ",
                new String[]{"image/jpeg","image/png"},
                dateColumn+" desc ");
    }

    @Override
    public void initConfig() {
        displayNameColumn = MediaStore.Images.Media.DISPLAY_NAME;
        dataColumn = MediaStore.Images.Media.DATA;
        sizeColumn = MediaStore.Images.Media.SIZE;
        dateColumn = MediaStore.Images.Media.DATE_MODIFIED;
        glideManager = Glide.with(getActivity());
        setLayoutResId(R.layout.fragment_picture);
    }

    @Override
    protected void onDataLoaded(List<FileItem> list) {
        if (list != null && list.size() > 0) {
            gridAdapter.notifyDataSetChanged();
        } else {
            gridView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 111 matches the preview launch set up in initViews.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            if(data != null){
                // -1 is the default when the extra is missing, so a result without a position does
                // nothing.
                final int currentPosition = data.getIntExtra("currentPosition", -1);
                if (currentPosition >= 0) {
                    // Adds the previewed item unless already selected, and finishes the selection at
                    // once. At maxCount a new item is refused with a toast.
                    FileItem item = items.get(currentPosition);
                    if (!selectedPaths.contains(item.getPath())) {
                        if (selectedItems.size() >= maxCount) {
                            Toast.makeText(context, "图片选择数量不可超过" + maxCount + "个！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        selectedPaths.add(item.getPath());
                        selectedItems.add(item);
                    }
                    finishSelection();
                }
            }
        }
    }

    @Override
    protected void initViews(View rootView) {
        gridView = rootView.findViewById(R.id.gv);
        if (gridAdapter == null) {
            gridAdapter = new PickPictureAdapter(context, items);
            gridView.setAdapter(gridAdapter);
            gridAdapter.setCheckedListener(position -> {
                FileItem item = items.get(position);
                boolean isChecked = !item.isChecked();
                // Checking adds the item and unchecking removes it. At maxCount a toast is shown and
                // nothing is added.
                if (isChecked) {
                    if (selectedItems.size() >= maxCount) {
                        Toast.makeText(context, "图片选择数量不可超过" + maxCount + "个！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    selectedPaths.add(item.getPath());
                    selectedItems.add(item);
                } else {
                    selectedPaths.remove(item.getPath());
                    removeSelected(item.getPath());
                }
                // With a single-pick limit, any non-empty selection finishes straight away, before
                // the title, total or check state are updated.
                if(maxCount == 1 && selectedItems.size()>0){
                    finishSelection();
                    return;
                }
                if (selectedItems.size() > 0) {
                    countText.setText("已选" + selectedItems.size() + "个");
                } else {
                    countText.setText(defaultHint);
                }
                updateTotalSize();
                // Only the model flag changes here; no view is touched in this listener.
                item.setChecked(isChecked);
            });

            gridAdapter.setClickListener(position -> {
                Intent intent = new Intent(getActivity(), PhotoViewActivity.class);
                Bundle bundle = new Bundle();
                // The whole list and the tapped position go to the preview, which returns
                // currentPosition under request code 111.
                bundle.putParcelableArrayList("urlList", items);
                bundle.putInt("currentPosition", position);
                intent.putExtras(bundle);
                startActivityForResult(intent, 111);
            });

            gridView.setOnScrollListener(new AbsListView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    // Fling pauses Glide requests and idle resumes them; touch scrolling leaves
                    // the current state.
                    switch (scrollState) {
                        case SCROLL_STATE_FLING:
                            glideManager.pauseRequests();
                            break;
                        case SCROLL_STATE_IDLE:
                            glideManager.resumeRequests();
                            break;
                        case SCROLL_STATE_TOUCH_SCROLL:
                            break;
                    }
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                }
            });
        }
    }
}
