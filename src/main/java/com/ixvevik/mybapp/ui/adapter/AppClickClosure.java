/*
 * Holds one pending EditableAppAdapter icon tap for AopClickAspect's around advice; when that
 * advice proceeds, run casts the stored listener, view and join point back and calls
 * AppClickListener.dispatchClick.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppClickClosure extends AroundClosure {
    public AppClickClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
	AppClickListener.dispatchClick((AppClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
