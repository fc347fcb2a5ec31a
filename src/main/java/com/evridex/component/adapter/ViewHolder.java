package com.evridex.component.adapter;

import android.view.View;

/**
 * Row holder of MyBaseAdapter, kept as the row view's tag so a recycled row keeps its holder.
 */
public class ViewHolder {

    ViewHolder(View convertView) {
        convertView.setTag(this);
    }
}
