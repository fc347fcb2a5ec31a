/*
 * Implements IWorkModel with no state and an empty constructor.
 */
package com.ixvevik.mybapp.ui.model;

import com.ixvevik.mybapp.ui.view.WorkViewContract;

public class WorkModel implements WorkViewContract.IWorkModel {
    public WorkModel() {
    }
}
