/*
 * Padding, visible-row count, selection offset and selected-row styling for a picker adapter.
 */
package com.ixvevik.mybapp.weight.scrollpicker;

import android.view.View;

public interface PickerConfig {
    int getPaddingCount();
    void setItemSelected(View itemView, boolean selected);
    int getSelectionOffset();
    int getVisibleCount();
}
