package com.ixvevik.mybapp.weight.popup;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs ClueFilterPopup.pickEndDate. state must be {ClueFilterPopup, View, JoinPoint} in that order,
 * or the casts fail.
 */
@SuppressWarnings("all")
public class ClickClosureC extends AroundClosure {

	public ClickClosureC(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] paramArrayOfObject) {
		Object[] state = this.state;
		ClueFilterPopup ajc$this = (ClueFilterPopup)state[0];
		View v = (View)state[1];
		ClueFilterPopup.pickEndDate(ajc$this, v, (JoinPoint)state[2]);
		return null;
	}
}
