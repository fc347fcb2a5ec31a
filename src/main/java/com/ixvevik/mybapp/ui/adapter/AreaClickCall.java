package com.ixvevik.mybapp.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Click body that forwards to PhotoPagerAdapter2.finishOnClick once the aspect proceeds.
 */
public class AreaClickCall extends AroundClosure {
    public AreaClickCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The args passed in are ignored. The state holds adapter, view and join point, in that
        // order.
        Object[] args2 = this.state;
        PhotoPagerAdapter2.finishOnClick((PhotoPagerAdapter2) args2[0], (View) args2[1], (JoinPoint) args2[2]);
        return null;
    }
}
