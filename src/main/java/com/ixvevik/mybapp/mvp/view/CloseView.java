package com.ixvevik.mybapp.mvp.view;

/**
 * Single request with no arguments or return value: loads the consulting categories.
 */
public interface CloseView {
    void loadConsultingCategories();
}
