/*
 * Reports an error text from the check, or finishes checking.
 */
package com.ixvevik.mybapp.mvp.view;

public interface UpdateCheckView {
    void showCheckError(String error);

    void finishCheck();
}
