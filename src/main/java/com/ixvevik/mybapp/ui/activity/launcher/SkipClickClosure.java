/*
 * Wraps a start click as an AspectJ around-closure. Its state array holds the listener, the
 * clicked view and the join point, and run replays the skip handling with them.
 */
package com.ixvevik.mybapp.ui.activity.launcher;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SkipClickClosure extends AroundClosure {
    public SkipClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        SkipClickListener.handleSkipClick((SkipClickListener)this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
