package com.ixvevik.mybapp.weight.spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down chooser shown as a text field: it shows the selected item (the first one until the
 * user picks another); a tap opens the list under it, and a pick shows that item and reports its
 * position to the OnItemSelectedListener.
 */
public class NiceSpinner extends AppCompatTextView {

    private final List<String> items = new ArrayList<>();
    private final SpinnerTextFormatter formatter = new SimpleSpinnerTextFormatter();
    private AdapterView.OnItemSelectedListener onItemSelectedListener;
    private ListPopupWindow popup;
    private int selectedIndex;

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> showDropDown());
    }

    public <T> void setItems(List<T> list) {
        items.clear();
        for (T item : list) {
            items.add(String.valueOf(item));
        }
        selectedIndex = 0;
        setText(items.isEmpty() ? "" : formatter.format(items.get(0)));
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    private void showDropDown() {
        if (items.isEmpty()) {
            return;
        }
        popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        popup.setOnItemClickListener((parent, view, position, id) -> {
            selectedIndex = position;
            setText(formatter.format(items.get(position)));
            popup.dismiss();
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(parent, view, position, id);
            }
        });
        popup.show();
    }
}
