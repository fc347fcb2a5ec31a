package com.ixvevik.mybapp.weight.popup;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs ClueFilterPopup.pickStartDate. state must be {ClueFilterPopup, View, JoinPoint} in that order,
 * or the casts fail.
 */
@SuppressWarnings("all")
public class StartDateClickClosure extends AroundClosure {

	public StartDateClickClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ClueFilterPopup.pickStartDate((ClueFilterPopup)state[0], (View)state[1], (JoinPoint)state[2]);
		return null;
	}
}
