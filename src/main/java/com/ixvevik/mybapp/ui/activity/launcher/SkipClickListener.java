/*
 * Handles the guide's skip button. Each click builds a join point for onClick from a static part
 * prepared once when the class loads, and calls the aspect's before advice. It then hands the
 * aspect a closure whose run reaches handleSkipClick. That handler hides the guide, saves the
 * first-launch flag as false and starts the splash countdown.
 */
package com.ixvevik.mybapp.ui.activity.launcher;

import android.view.View;

import com.evridex.aspectj.AopClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Click handling woven by AopClickAspect
class SkipClickListener implements View.OnClickListener {
    final SplashActivity activity;
    private static JoinPoint.StaticPart staticPart;

    static {
        createJoinPoints();
    }

    SkipClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    private static void createJoinPoints() {
        Factory factory = new Factory("SplashActivity.java", SkipClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ixvevik.mybapp.ui.activity.launcher.SkipClickListener", "android.view.View", "v", "", "void"), 120);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint;
        joinPoint = Factory.makeJP(staticPart, this, this , v);
        AopClickAspect.aspectOf().beforePoint(joinPoint);
        // The closure state is listener, view, join point in that order, matching the casts in
        // SkipClickClosure.run.
        AopClickAspect.aspectOf().onViewClicked(new SkipClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final void handleSkipClick(SkipClickListener listener, View v, JoinPoint joinPoint) {
        listener.activity.introductoryLayout.setVisibility(View.GONE);
        listener.activity.preferences.edit().putBoolean("isFirst", false).commit();
        listener.activity.startCountDown();
    }
}
