/*
 * Thin subclass of ItemTouchHelper that adds no behavior; all drag and swipe handling comes from
 * the callback passed to the constructor.
 */
package com.ixvevik.mybapp.weight;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * ================================================
 * 自定义的{@link ItemTouchHelper}
 * <p>
 * ================================================
 */
public class DefaultItemTouchHelper extends ItemTouchHelper {

    public DefaultItemTouchHelper(Callback callback) {
        super(callback);
    }

}
