package com.ixvevik.mybapp.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the listener, the clicked view and the join point into the aspect; run passes them to
 * HomeAdapterClickListener.onClickBody and always returns null.
 */
public class HomeAdapterClickClosure extends AroundClosure {
	public HomeAdapterClickClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		HomeAdapterClickListener.onClickBody((HomeAdapterClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
	    return null;
	}
}
