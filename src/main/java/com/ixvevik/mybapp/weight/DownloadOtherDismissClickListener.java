/*
 * Click handler that closes a DownloadOtherPopWindow, routed through the click aspect. A click
 * builds a join point from the shared static part and hands it to the aspect first. It then wraps
 * the real body in a closure that the aspect receives, so the window is dismissed only when that
 * closure runs.
 */
package com.ixvevik.mybapp.weight;

import android.view.View;

import com.evridex.aspectj.AopClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DownloadOtherDismissClickListener implements View.OnClickListener {
	/**
	 * Built once by the static initializer and shared by every instance; each click builds its own
	 * join point from it.
	 */
	private static JoinPoint.StaticPart joinPoint = null;
	final DownloadOtherPopWindow outer;

    static {
        preClinit();
    }

	private static void preClinit() {
		Factory factory = new Factory("DownloadOtherPopWindow.java", DownloadOtherDismissClickListener.class);
		joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ixvevik.mybapp.weight.DownloadOtherDismissClickListener", "android.view.View", "v", "", "void"), 70);
	}

	DownloadOtherDismissClickListener(DownloadOtherPopWindow outer) {
		this.outer = outer;
	}

	/**
	 * Going through the window's own dismiss puts the host window value back before the popup
	 * closes.
	 */
	static final void onClickBody(DownloadOtherDismissClickListener listener, View view, JoinPoint point) {
		listener.outer.dismiss();
	}

	// The click is routed through the click aspect before the body runs
	@Override
	public void onClick(View view) {
		JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
		AopClickAspect.aspectOf().beforePoint(point);
		AopClickAspect.aspectOf().onViewClicked(new DownloadOtherDismissClickClosure(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
	}
}
