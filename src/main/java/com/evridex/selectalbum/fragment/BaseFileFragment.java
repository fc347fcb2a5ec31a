/*
 * Base fragment that lists media files from a cursor supplied by a subclass and keeps the user's
 * selection shared with the hosting album activity. onCreateView calls initConfig so the subclass
 * sets the column names and layout, inflates the layout once, and on the first pass starts
 * loadFiles and builds a list adapter over the shared items list. loadFiles queries off the main
 * thread, turns rows into FileItem objects, checks those whose path is already in selectedPaths,
 * and hands the result to onDataLoaded on the main thread. onViewCreated takes the selection list,
 * path set, title view and limit from the activity, then wires list clicks that toggle an item
 * within maxCount and refresh the count text.
 */
package com.evridex.selectalbum.fragment;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.evridex.selectalbum.R;
import com.evridex.selectalbum.adapter.FileListAdapter;
import com.evridex.selectalbum.activity.AlbumActivity;
import com.evridex.selectalbum.bean.FileItem;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * 公共类
 *
 */
public abstract class BaseFileFragment extends Fragment {

    /**
     * Column names read by loadFiles; they stay empty until the subclass's initConfig fills them,
     * so initConfig must run before loading.
     */
    public String displayNameColumn = "";
    public String dataColumn = "";
    public String sizeColumn = "";
    public String dateColumn = "";

    /**
     * Rows built by loadFiles; the same list object is handed to the adapters, so it is cleared
     * and refilled in place rather than replaced.
     */
    public ArrayList<FileItem> items = new ArrayList<FileItem>();
    /**
     * Selection shared with AlbumActivity, set in onViewCreated; selectedPaths holds the same
     * items' paths for fast membership checks, and each toggle updates both together.
     */
    public ArrayList<FileItem> selectedItems;
    public HashSet<String> selectedPaths;
    /**
     * Upper bound on selectedItems.size(), replaced in onViewCreated by the activity's limit.
     */
    public int maxCount = 1;
    private View rootView;
    
    private File imageFile;
    private long totalSize = 0;

    TextView emptyView;
    public TextView countText;
    public String defaultHint;
    public FileListAdapter adapter;
    public Context context;
    ListView listView;
    private AlbumActivity albumActivity;
    protected abstract Cursor queryImages();
    protected abstract void onDataLoaded(List<FileItem> list);
    public abstract void initConfig();
    private Dialog loadingDialog;
    private int layoutResId;
    private Disposable loadDisposable;

    /**
     * Uses the iterator's own remove so deleting during the walk does not throw
     * ConcurrentModificationException; entries match by path, not identity, so every entry with
     * that path goes.
     */
    protected void removeSelected(String path) {
        Iterator<FileItem> i = selectedItems.iterator();
        while (i.hasNext()) {
            FileItem item = i.next();
            if (item.getPath().equals(path)) {
                i.remove();
            }
        }
    }

    /**
     * A zero-byte file counts as invalid just like a missing one, so loadFiles drops both.
     */
    public boolean isFileValid(String path) {
        imageFile = new File(path);
        return imageFile.exists() && imageFile.length() > 0;
    }

    /**
     * Resets before summing so repeated calls do not pile up; two selected items of 100 and 250
     * bytes give 350.
     */
    protected void updateTotalSize() {
        totalSize = 0;
        for (FileItem item : selectedItems) {
            totalSize += item.getSize();
        }
    }
    
    /**
     * albumActivity is only set in onViewCreated, so this needs the view to have been created
     * first.
     */
    public void finishSelection() {
        albumActivity.finishWithResult();
    }
    
    /**
     * Returns null when setLayoutResId was never called; the layout is inflated without a parent,
     * so its root layout params are not resolved against a container.
     */
    private View inflateContentView(LayoutInflater inflater) {
        if (layoutResId != 0) {
            return inflater.inflate(layoutResId, null);
        }
        return null;
    }

    /**
     * Errors anywhere in the chain reach onError, which passes null to onDataLoaded so the
     * subclass can show its empty state.
     */
    public void loadFiles() {
        showLoading();
        Observable
            .create((ObservableOnSubscribe<Cursor>) (emitter) -> {
                emitter.onNext(queryImages());
            })
            .subscribeOn(Schedulers.io())
            // The hop to the main thread waits for onViewCreated, which sets selectedPaths; the
            // rows are then read on a worker thread.
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .map((Function<Cursor, List<FileItem>>) (cursor) -> {
                // A null cursor skips reading and returns items as it was.
                if (cursor != null) {
                    // Cleared here so a second load does not duplicate rows.
                    items.clear();
                    try {
                    while (cursor.moveToNext()) {
                        String name = cursor.getString(cursor.getColumnIndex(displayNameColumn));
                        String filePath = cursor.getString(cursor.getColumnIndex(dataColumn));
                        long size = cursor.getLong(cursor.getColumnIndex(sizeColumn));
                        long modifiedDate = cursor.getLong(cursor.getColumnIndex(dateColumn));
                        // A null display name falls back to the last path segment:
                        // /sdcard/DCIM/a.jpg gives a.jpg.
                        if (name == null) {
                            name = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.length());
                        }
                        // Rows whose file is missing or empty, and names starting with a dot, are
                        // skipped.
                        if (isFileValid(filePath) && !name.startsWith(".")) {
                            FileItem item = new FileItem();
                            // Applies the same path fallback to an empty but non-null name.
                            if (TextUtils.isEmpty(name)) {
                                name = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.length());
                            }
                            item.setName(name);
                            // Takes the text from the last "." onward. A path with no "." gives
                            // an empty string and is marked as other format.
                            int dotIndex = filePath.lastIndexOf(".");
                            String extension = dotIndex >= 0 ? filePath.substring(dotIndex) : "";
                            // The match is case-sensitive, so .jpg and .JPG count as plain images
                            // but .Jpg is marked other format.
                            if (extension.contains(".png") || extension.contains(".PNG") ||
                                    extension.contains(".jpg") || extension.contains(".JPG") ||
                                    extension.contains(".jpeg") || extension.contains(".JPEG") ) {
                                item.setOtherFormat(false);
                            } else {
                                item.setOtherFormat(true);
                            }
                            item.setPath(filePath);
                            item.setSize(size);
                            // Multiplies by 1000 to turn seconds into milliseconds: 1600000000
                            // becomes 1600000000000.
                            item.setModifiedTime(modifiedDate * 1000);
                            item.setSelectable(true);
                            // Restores the check mark on files already selected, matched by path.
                            if (selectedPaths.contains(item.getPath())) {
                                item.setChecked(true);                                
                            }
                            items.add(item);
                        }
                    }
                    } finally {
                        // Closed in finally so the cursor is released even when reading a row
                        // throws.
                        cursor.close();
                    }
                }
                return items;
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<List<FileItem>>() {

                @Override
                public void onSubscribe(Disposable d) {
                    // Kept so onDestroy can dispose the chain and stop a late onDataLoaded after
                    // the fragment is gone.
                    loadDisposable = d;
                }

                @Override
                public void onNext(List<FileItem> list) {
                    hideLoading();
                    onDataLoaded(list);
                }

                @Override
                public void onError(Throwable e) {
                    hideLoading();
                    onDataLoaded(null);
                }

                @Override
                public void onComplete() {
                }
            });
    }
    
    /**
     * One dialog is reused per fragment, but its content view, background and cancel flag are
     * re-applied on each call.
     */
    public void showLoading() {
        if(loadingDialog == null) {
            loadingDialog = new Dialog(context, R.style.ProgressDialogStyle);
        }
        loadingDialog.setContentView(R.layout.dialog_custom_loading);
        loadingDialog.setCancelable(true);
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ProgressBar progressBar = loadingDialog.findViewById(R.id.loading_progress);
        // From API 23 the progress bar gets its own indeterminate drawable.
        if (Build.VERSION.SDK_INT >= 23) {
            progressBar.setIndeterminateDrawable(context.getApplicationContext().getResources().getDrawable(R.drawable.progress_loading_v23));
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        // Does nothing if the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
    
    public void setLayoutResId(int resId) {
        this.layoutResId = resId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // context and initConfig run on every view creation, while the root view is inflated only
        // once and reused afterwards.
        context = getActivity();
        initConfig();
        if(rootView == null) {
            rootView = inflateContentView(inflater);
        }
        // adapter stays non-null after the first pass, so loading starts once per fragment
        // instance; loadFiles starts before the adapter exists, and both share items.
        if(adapter == null) {
            loadFiles();
            adapter = new FileListAdapter(context, items);
        }
        return rootView;
    }

    protected abstract void initViews(View rootView);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Disposing and closing the dialog here stops the load and the dialog from outliving the
        // fragment.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        hideLoading();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The host must be AlbumActivity or the cast throws; null collections from it are replaced
        // with fresh empty ones that stay local to this fragment.
        albumActivity = (AlbumActivity) getActivity();
        selectedItems = albumActivity.getSelectedItems();
        if(selectedItems == null) selectedItems = new ArrayList<>();
        selectedPaths = albumActivity.getSelectedPaths();
        if(selectedPaths == null) selectedPaths = new HashSet<>();
        countText = albumActivity.getTitleView();
        defaultHint = albumActivity.getAlbumTitle();
        maxCount = albumActivity.getMaxCount();
        listView = view.findViewById(R.id.lv);
        emptyView = view.findViewById(R.id.tv_empty);
        // Subclass views are set up after the shared state is in place, so listeners they install
        // can use selectedItems and maxCount.
        initViews(view);
        updateTotalSize();
        listView.setOnItemClickListener((adapterView, itemView, position, id) -> {
            FileItem item = items.get(position);
            CheckBox cb = itemView.findViewById(R.id.cb);
            boolean isChecked = !item.isChecked();
            if (isChecked) {
                // A new check is refused at the limit: with maxCount 1 and one item selected, a
                // second tap only shows the toast.
                if (selectedItems.size() >= maxCount) {
                    Toast.makeText(context, "选择图片数量不可超过" + maxCount + "个！", Toast.LENGTH_SHORT).show();
                    return;
                }
                selectedPaths.add(item.getPath());
                selectedItems.add(item);
            } else {
                selectedPaths.remove(item.getPath());
                // Unchecking removes the path and every selected entry with that path.
                removeSelected(item.getPath());
            }
            // The title shows the count while anything is selected and falls back to the album
            // title at zero.
            if (selectedItems.size() > 0) {
                countText.setText("已选" + selectedItems.size() + "个");
            } else {
                countText.setText(defaultHint);
            }
            updateTotalSize();
            // Checkbox and model change only after the selection accepts the toggle, so a refused
            // tap leaves both as they were.
            cb.setChecked(isChecked);
            item.setChecked(isChecked);
        });
    }
}
