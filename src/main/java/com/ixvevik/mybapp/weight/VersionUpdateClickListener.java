/*
 * Update-button handler for VersionPopWindow that requests storage access before the download. A
 * click makes a join point from the shared static part, lets the aspect's beforePoint see it, then
 * passes the aspect a closure that runs the body. The body starts the permission request.
 * VersionUpdatePermissionListener receives the result and either opens the address or shows the
 * settings dialog.
 */
package com.ixvevik.mybapp.weight;

import android.app.Activity;
import android.view.View;

import com.evridex.aspectj.AopClickAspect;
import com.ixvevik.mybapp.bean.result.VersionInfo;
import com.yanzhenjie.permission.AndPermission;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class VersionUpdateClickListener implements View.OnClickListener {
	private static JoinPoint.StaticPart joinPoint = null;
	final VersionPopWindow outer;
	/**
	 * The activity used for the permission request and for the settings dialog shown when
	 * permission is refused.
	 */
	final Activity context;
	/**
	 * Carries the download address that is opened after permission is granted.
	 */
	final VersionInfo versionInfo;

    static {
        preClinit();
    }

	VersionUpdateClickListener(VersionPopWindow outer, Activity context, VersionInfo versionInfo) {
		this.outer = outer;
		this.context = context;
		this.versionInfo = versionInfo;
	}


	private static void preClinit() {
		Factory factory = new Factory("VersionPopWindow.java", VersionUpdateClickListener.class);
		joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ixvevik.mybapp.weight.VersionUpdateClickListener", "android.view.View", "v", "", "void"), 62);
	}

	static final void onClickBody(VersionUpdateClickListener listener, View view, JoinPoint point) {
		// Asks for write and read external storage under request code 100. The result goes to a
		// new VersionUpdatePermissionListener that holds this listener to reach the window and
		// version.
		AndPermission.with(listener.context).requestCode(100).permission(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}).callback(new VersionUpdatePermissionListener(listener)).start();
	}

	// The click is routed through the click aspect before the body runs
	@Override
	public void onClick(View view) {
		JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
		AopClickAspect.aspectOf().beforePoint(point);
		AopClickAspect.aspectOf().onViewClicked(new VersionUpdateClickClosure(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
	}
}
