/*
 * Around-closure for the save tab click: run() reads the state array as popup, view and join
 * point, calls handleSaveClick with them and returns null.
 */
package com.ixvevik.mybapp.weight.popup;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SlidingMenuPopupWindow$SaveClosure extends AroundClosure {
    public SlidingMenuPopupWindow$SaveClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SlidingMenuPopupWindow.handleSaveClick((SlidingMenuPopupWindow) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
