/*
 * Around-closure for the report tab click: run() reads the state array as popup, view and join
 * point, calls handleReportClick with them and returns null.
 */
package com.ixvevik.mybapp.weight.popup;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SlidingMenuPopupWindow$ReportClosure extends AroundClosure {
    public SlidingMenuPopupWindow$ReportClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SlidingMenuPopupWindow.handleReportClick((SlidingMenuPopupWindow) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
