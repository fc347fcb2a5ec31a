/*
 * Extends BaseView with argument-free calls to go to the next or previous step.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;

public interface StepView extends BaseView {
    void nextStep();

    void previousStep();
}
