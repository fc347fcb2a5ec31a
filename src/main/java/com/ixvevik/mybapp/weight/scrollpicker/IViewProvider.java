package com.ixvevik.mybapp.weight.scrollpicker;

import android.view.View;

/**
 * Supplies the row layout, binds data of type T to a row, and restyles a row when its selection
 * changes.
 */
public interface IViewProvider<T> {
    /**
     * @return item的布局资源id
     */
    int resLayout();

    /**
     * 视图绑定数据
     * @param view
     * @param data
     */
    void onBindView(View view, T data);
    void updateView(View customView, boolean isSelected);
}
