/*
 * The contract a picker view uses to learn how many rows show, which visible row is selected, how
 * to restyle a row, and its line color.
 */
package com.ixvevik.mybapp.weight.scrollpicker;

import android.view.View;

public interface IPickerViewOperation {
    /**
     * 显示的item的数量
     */
    int getVisibleItemNumber();
    /**
     * 选中的item在可见item中的offset
     */
    int getSelectedItemOffset();
    /**
     * 更新view
     * @param customView
     * @param isSelected
     */
    void updateView(View customView, boolean isSelected);
    /**
     * 线条的颜色
     */
    int getLineColor();
}
