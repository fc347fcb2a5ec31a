/*
 * Holds a listener, a View and a JoinPoint in its state array; when run, it passes them in that
 * order to LogOutRowClickListener.handleClick and returns null.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LogOutRowClickCall extends AroundClosure {
    public LogOutRowClickCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LogOutRowClickListener.handleClick((LogOutRowClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
