package com.ixvevik.mybapp.weight.popup;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs ClueFilterPopup.resetFilter. state must be {ClueFilterPopup, View, JoinPoint} in that order,
 * or the casts fail.
 */
@SuppressWarnings("all")
public class ResetClickClosure extends AroundClosure {

	public ResetClickClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ClueFilterPopup.resetFilter((ClueFilterPopup)state[0], (View)state[1], (JoinPoint)state[2]);
		return null;
	}
}
