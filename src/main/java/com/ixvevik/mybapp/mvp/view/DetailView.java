/*
 * Reports a detail error text, or asks for the detail to refresh.
 */
package com.ixvevik.mybapp.mvp.view;

public interface DetailView {
    void showDetailError(String error);

    void refreshDetail();
}
