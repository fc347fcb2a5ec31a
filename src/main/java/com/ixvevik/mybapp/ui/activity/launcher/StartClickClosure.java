/*
 * Wraps a start click as an AspectJ around-closure. Its state array holds listener, view and join
 * point, and run passes them to handleStartClick.
 */
package com.ixvevik.mybapp.ui.activity.launcher;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartClickClosure extends AroundClosure {
    public StartClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        StartClickListener.handleStartClick((StartClickListener)this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
