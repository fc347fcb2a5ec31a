/*
 * Around-closure for the confirm button: run() reads the state array as popup, view and join
 * point, calls handleConfirmClick with them and returns null.
 */
package com.ixvevik.mybapp.weight.popup;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SlidingMenuPopupWindow$ConfirmClosure extends AroundClosure {
    public SlidingMenuPopupWindow$ConfirmClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SlidingMenuPopupWindow.handleConfirmClick((SlidingMenuPopupWindow) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
