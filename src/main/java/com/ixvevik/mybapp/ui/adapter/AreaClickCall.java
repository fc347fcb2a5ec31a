/*
 * Holds an instance, a View and a JoinPoint in its state array; when run, it passes them in that
 * order to PhotoPagerAdapter2.finishOnClick and returns null.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AreaClickCall extends AroundClosure {
    public AreaClickCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PhotoPagerAdapter2.finishOnClick((PhotoPagerAdapter2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
