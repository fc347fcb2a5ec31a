/*
 * Deferred call to ItemClickListener.dispatchItemClick. state must be {ItemClickListener, View,
 * JoinPoint} in that order or the casts in run fail, and run always returns null.
 */
package com.ixvevik.mybapp.weight.scrollpicker;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class ItemClickClosure extends AroundClosure {

	public ItemClickClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ItemClickListener.dispatchItemClick((ItemClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
		return null;
	}
}
