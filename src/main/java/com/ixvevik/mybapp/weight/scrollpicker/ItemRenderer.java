/*
 * Renders one picker row: its layout id, data binding and selected styling.
 */
package com.ixvevik.mybapp.weight.scrollpicker;

import android.view.View;

public interface ItemRenderer<T> {
    int getItemLayoutId();
    void bindItem(View itemView, T itemValue);
    void setItemSelected(View itemView, boolean selected);
}
