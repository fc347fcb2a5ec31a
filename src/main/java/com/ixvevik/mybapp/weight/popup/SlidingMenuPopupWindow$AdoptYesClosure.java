/*
 * Around-closure for the adopt-yes tab click: run() reads the state array as popup, view and join
 * point, calls handleAdoptYesClick with them and returns null.
 */
package com.ixvevik.mybapp.weight.popup;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SlidingMenuPopupWindow$AdoptYesClosure extends AroundClosure {
    public SlidingMenuPopupWindow$AdoptYesClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SlidingMenuPopupWindow.handleAdoptYesClick((SlidingMenuPopupWindow) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
