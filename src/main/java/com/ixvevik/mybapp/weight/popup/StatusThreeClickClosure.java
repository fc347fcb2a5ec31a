/*
 * Calls ClueFilterPopup.selectStatusThree with the popup, view and join point stored, in that
 * order, in the closure state.
 */
package com.ixvevik.mybapp.weight.popup;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StatusThreeClickClosure extends AroundClosure {
    public StatusThreeClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClueFilterPopup.selectStatusThree((ClueFilterPopup)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
