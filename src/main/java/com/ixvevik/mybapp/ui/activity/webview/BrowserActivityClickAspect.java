/*
 * Routes the browser back button's clicks through AopClickAspect. The class initializer builds the
 * static join-point description once. Each click then makes a join point from it, calls
 * beforePoint and passes onViewClicked a closure that holds this listener, the view and the join
 * point. handleClick is the body reached through that closure.
 */
package com.ixvevik.mybapp.ui.activity.webview;

import android.view.View;

import com.evridex.aspectj.AopClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * BrowserActivity's back-button listener, woven by AopClickAspect like the app's other click
 * listeners; BrowserActivityAroundClosure runs handleClick when the aspect lets the click through.
 */
class BrowserActivityClickAspect implements View.OnClickListener {
    final BrowserActivity activity;
    private static JoinPoint.StaticPart staticPart;

    static {
        Factory factory = new Factory("BrowserActivity.java", BrowserActivityClickAspect.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ixvevik.mybapp.ui.activity.webview.BrowserActivity$1", "android.view.View", "v", "", "void"), 0);
    }

    BrowserActivityClickAspect(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        AopClickAspect.aspectOf().beforePoint(joinPoint);
        // The array carries the listener, the view and the join point in that order.
        AopClickAspect.aspectOf().onViewClicked(new BrowserActivityAroundClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static void handleClick(BrowserActivityClickAspect self, View v, JoinPoint joinPoint) {
        // Only the stored activity is used here; the view and the join point are not read.
        self.activity.goBack();
    }
}
