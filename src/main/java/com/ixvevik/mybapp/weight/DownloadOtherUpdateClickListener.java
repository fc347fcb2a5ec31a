/*
 * Update-button handler for DownloadOtherPopWindow that opens the version's download address,
 * routed through the click aspect. Each click makes a join point from the shared static part,
 * passes it to the aspect's beforePoint, then gives the aspect a closure. The address is opened
 * only when the aspect runs that closure.
 */
package com.ixvevik.mybapp.weight;

import android.view.View;

import com.evridex.aspectj.AopClickAspect;
import com.ixvevik.mybapp.bean.result.VersionInfo;
import com.ixvevik.mybapp.util.DownloadHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DownloadOtherUpdateClickListener implements View.OnClickListener {
	private static JoinPoint.StaticPart joinPoint = null;
	final DownloadOtherPopWindow outer;
	/**
	 * Supplies the address opened on click; it is the same object whose fields the popup displays.
	 */
	final VersionInfo versionInfo;

    static {
        preClinit();
    }

	private static void preClinit() {
		Factory factory = new Factory("DownloadOtherPopWindow.java", DownloadOtherUpdateClickListener.class);
		joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ixvevik.mybapp.weight.DownloadOtherUpdateClickListener", "android.view.View", "v", "", "void"), 55);
	}

	DownloadOtherUpdateClickListener(DownloadOtherPopWindow outer, VersionInfo versionInfo) {
		this.outer = outer;
		this.versionInfo = versionInfo;
	}

	static final void onClickBody(DownloadOtherUpdateClickListener listener, View view, JoinPoint point) {
		// The second argument is the third dot-separated part of the package name, e.g. "a.b.c.d"
		// gives "c"; a name with fewer than three parts throws ArrayIndexOutOfBoundsException. No
		// permission request happens here.
		DownloadHelper.openUrl(listener.outer.mContext, listener.outer.mContext.getPackageName().split("\\.")[2], listener.versionInfo.getAppAddress());
	}

	// The click is routed through the click aspect before the body runs
	@Override
	public void onClick(View view) {
		JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
		AopClickAspect.aspectOf().beforePoint(point);
		AopClickAspect.aspectOf().onViewClicked(new DownloadOtherUpdateClickClosure(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
	}
}
