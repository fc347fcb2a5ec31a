package com.ixvevik.mybapp.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Click body for LogOutRadioClickListener, handed to the click aspect so the aspect controls when
 * it runs.
 */
public class LogOutHolderAClickCall extends AroundClosure {
    public LogOutHolderAClickCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The args passed in are ignored. The state array holds listener, view and join point, in
        // that order.
        Object[] args2 = this.state;
        LogOutRadioClickListener.handleClick((LogOutRadioClickListener) args2[0], (View) args2[1], (JoinPoint) args2[2]);
        return null;
    }
}
