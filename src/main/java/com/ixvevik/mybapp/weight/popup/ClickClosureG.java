package com.ixvevik.mybapp.weight.popup;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs ClueFilterPopup.selectStatusFour. state must be {ClueFilterPopup, View, JoinPoint} in that order,
 * or the casts fail.
 */
@SuppressWarnings("all")
public class ClickClosureG extends AroundClosure {

	public ClickClosureG(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] paramArrayOfObject) {
		Object[] state = this.state;
		ClueFilterPopup ajc$this = (ClueFilterPopup)state[0];
		View v = (View)state[1];
		ClueFilterPopup.selectStatusFour(ajc$this, v, (JoinPoint)state[2]);
		return null;
	}
}
