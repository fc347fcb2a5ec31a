package com.ixvevik.mybapp.mvp.view;

/**
 * Single callback that asks the screen to load its content again.
 */
public interface RefreshView {
    void reload();
}
