/*
 * Click handler that closes a VersionPopWindow, routed through the click aspect. A click makes a
 * join point from the shared static part, lets the aspect's beforePoint see it, then hands the
 * aspect a closure. The window is dismissed only when the aspect runs that closure.
 */
package com.ixvevik.mybapp.weight;

import android.view.View;

import com.evridex.aspectj.AopClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class VersionDismissClickListener implements View.OnClickListener {
	/**
	 * Set once during class initialization; every click reuses it for its join point.
	 */
	private static JoinPoint.StaticPart joinPoint = null;
	final VersionPopWindow outer;

    static {
        preClinit();
    }

	private static void preClinit() {
		Factory factory = new Factory("VersionPopWindow.java", VersionDismissClickListener.class);
		joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ixvevik.mybapp.weight.VersionDismissClickListener", "android.view.View", "v", "", "void"), 92);
	}

	VersionDismissClickListener(VersionPopWindow outer) {
		this.outer = outer;
	}

	static final void onClickBody(VersionDismissClickListener listener, View view, JoinPoint point) {
		// Using the window's dismiss, rather than the base one, also resets the host window value.
		listener.outer.dismiss();
	}

	// The click is routed through the click aspect before the body runs
	@Override
	public void onClick(View view) {
		JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
		AopClickAspect.aspectOf().beforePoint(point);
		AopClickAspect.aspectOf().onViewClicked(new VersionDismissClickClosure(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
	}
}
