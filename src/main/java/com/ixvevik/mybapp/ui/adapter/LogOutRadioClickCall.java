/*
 * Holds a listener, a View and a JoinPoint in its state array; when run, it passes them in that
 * order to LogOutRadioClickListener.handleClick and returns null.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LogOutRadioClickCall extends AroundClosure {
    public LogOutRadioClickCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LogOutRadioClickListener.handleClick((LogOutRadioClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
