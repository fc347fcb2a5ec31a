/*
 * Callback through which a row click reports a tag and its adapter position.
 */
package com.evridex.component.adapter;

/**
 * 点击事件的回调
 */
public interface BaseRvListener {
    void onItemClick(String tag, int position);
}
