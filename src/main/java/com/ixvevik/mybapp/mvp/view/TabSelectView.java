package com.ixvevik.mybapp.mvp.view;

/**
 * Positions are boxed Integer, so a null position can reach implementers.
 */
public interface TabSelectView {
    void onTabSelected(Integer position);

    void onTabReselected(Integer position);
}
