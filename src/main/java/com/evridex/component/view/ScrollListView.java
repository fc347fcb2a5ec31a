package com.evridex.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of RefreshFragment's layout; a plain ListView.
 */
public class ScrollListView extends ListView {

    public ScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
