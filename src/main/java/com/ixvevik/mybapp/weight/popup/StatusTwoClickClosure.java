/*
 * Calls ClueFilterPopup.selectStatusTwo with the popup, view and join point stored, in that order,
 * in the closure state.
 */
package com.ixvevik.mybapp.weight.popup;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StatusTwoClickClosure extends AroundClosure {
    public StatusTwoClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClueFilterPopup.selectStatusTwo((ClueFilterPopup)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
