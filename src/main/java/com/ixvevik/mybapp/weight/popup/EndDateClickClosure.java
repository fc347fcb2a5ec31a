package com.ixvevik.mybapp.weight.popup;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs ClueFilterPopup.pickEndDate. state must be {ClueFilterPopup, View, JoinPoint} in that order,
 * or the casts fail.
 */
@SuppressWarnings("all")
public class EndDateClickClosure extends AroundClosure {

	public EndDateClickClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ClueFilterPopup.pickEndDate((ClueFilterPopup)state[0], (View)state[1], (JoinPoint)state[2]);
		return null;
	}
}
