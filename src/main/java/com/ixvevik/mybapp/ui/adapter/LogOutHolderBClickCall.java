package com.ixvevik.mybapp.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Click body for LogOutRowClickListener, handed to the click aspect so the aspect controls when it
 * runs.
 */
public class LogOutHolderBClickCall extends AroundClosure {
    public LogOutHolderBClickCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The args passed in are ignored. The state array holds listener, view and join point, in
        // that order.
        Object[] state2 = this.state;
        LogOutRowClickListener.handleClick((LogOutRowClickListener) state2[0], (View) state2[1], (JoinPoint) state2[2]);
        return null;
    }
}
