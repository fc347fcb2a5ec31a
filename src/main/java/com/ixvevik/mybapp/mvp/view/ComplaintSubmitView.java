/*
 * Extends BaseView to report a submit failure, clear the input, or finish submitting.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;

public interface ComplaintSubmitView extends BaseView {
    void showSubmitFailure(String message);

    void clearInput();

    void finishSubmit();
}
