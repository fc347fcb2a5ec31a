package com.ixvevik.mybapp.weight.scrollpicker;

import android.content.Context;
import android.widget.TextView;

import com.ixvevik.mybapp.R;

import java.util.List;

/**
 * StringPickerPopup with a title in its option bar; a pick reports the chosen text to the
 * OnPickListener.
 */
public class ScrollPickerPopup extends StringPickerPopup {

    public ScrollPickerPopup(Context context, String title, List<String> items, OnPickListener listener) {
        super(context, items, (popup, selectedItem) -> listener.onPick((ScrollPickerPopup) popup, selectedItem));
        TextView titleView = getContentView().findViewById(R.id.picker_title);
        titleView.setText(title);
    }

    public interface OnPickListener {
        void onPick(ScrollPickerPopup popup, String text);
    }
}
