/*
 * Keeps a clear mark in the right compound-drawable slot while the field holds text. A TextWatcher
 * refreshes the mark on every edit, and onTouchEvent tests whether a touch is released over it.
 */
package com.ixvevik.mybapp.weight;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * A search box with a clear mark at its right end, shown while it holds text; a tap on the mark
 * empties it.
 */
public class ClearEditText extends AppCompatEditText {

    private final Drawable clearDrawable;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set here to a
        // square the size of the text, for example 42×42 px for a 42 px font.
        clearDrawable.setBounds(0, 0, (int) getTextSize(), (int) getTextSize());
        // Text from the layout attributes is already set when super returns, and the watcher below
        // does not exist yet, so the mark is set once here.
        updateClearMark();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearMark();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void updateClearMark() {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], length() > 0 ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a release counts, and only to the right of width minus right padding minus mark
        // width, for example 600 − 20 − 42 = 538. setText("") fires the watcher, which removes the
        // mark. Returning true keeps the EditText from handling this release.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getPaddingRight() - clearDrawable.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
