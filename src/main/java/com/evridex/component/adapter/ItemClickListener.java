/*
 * Receives item taps as a tag string and the item's adapter position.
 */
package com.evridex.component.adapter;

public interface ItemClickListener {
    void onItemClick(String tag,int position);
}
