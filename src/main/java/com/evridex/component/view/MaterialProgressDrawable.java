package com.evridex.component.view;

import android.content.Context;
import android.view.View;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

/**
 * The material spinning arc of the loading dialogs, on AndroidX's CircularProgressDrawable.
 * updateSizes(0) picks the large size, any other value the default one.
 */
public class MaterialProgressDrawable extends CircularProgressDrawable {

    public MaterialProgressDrawable(Context context, View parent) {
        super(context);
    }

    public void updateSizes(int size) {
        setStyle(size == 0 ? LARGE : DEFAULT);
    }
}
