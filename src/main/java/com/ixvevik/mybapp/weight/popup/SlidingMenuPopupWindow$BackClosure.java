/*
 * Around-closure for the back icon click: run() reads the state array as popup, view and join
 * point, calls handleBackClick, which dismisses the popup, and returns null.
 */
package com.ixvevik.mybapp.weight.popup;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SlidingMenuPopupWindow$BackClosure extends AroundClosure {
    public SlidingMenuPopupWindow$BackClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SlidingMenuPopupWindow.handleBackClick((SlidingMenuPopupWindow) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
