/*
 * Holds one pending NewsClickListener tap for AopClickAspect's around advice; when that advice
 * proceeds, run casts the stored listener, view and join point back and calls invokeClick.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FrontNewsHolderClosure extends AroundClosure {
    public FrontNewsHolderClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewsClickListener.invokeClick((NewsClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
