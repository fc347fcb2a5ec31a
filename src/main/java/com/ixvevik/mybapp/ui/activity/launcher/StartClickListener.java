/*
 * Handles the guide's start button. Each click makes a join point from a static part built once
 * when the class loads, and gives it to the aspect's before advice. It then passes the aspect a
 * closure that leads to handleStartClick. That handler hides the guide, commits the first-launch
 * flag as false and begins the splash countdown.
 */
package com.ixvevik.mybapp.ui.activity.launcher;

import android.view.View;

import com.evridex.aspectj.AopClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Click handling woven by AopClickAspect
class StartClickListener implements View.OnClickListener {
    final SplashActivity activity;
    private static JoinPoint.StaticPart staticPart;

    static {
        createJoinPoints();
    }

    StartClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs once from the static initializer, so every click shares the same onClick(View) static
     * part.
     */
    private static void createJoinPoints() {
        Factory factory = new Factory("SplashActivity.java", StartClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ixvevik.mybapp.ui.activity.launcher.StartClickListener", "android.view.View", "v", "", "void"), 112);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this , v);
        AopClickAspect.aspectOf().beforePoint(joinPoint);
        AopClickAspect.aspectOf().onViewClicked(new StartClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Reads the activity's preferences, which checkFirstLaunch sets before this button is created.
     */
    static final void handleStartClick(StartClickListener listener, View v, JoinPoint joinPoint) {
        listener.activity.introductoryLayout.setVisibility(View.GONE);
        listener.activity.preferences.edit().putBoolean("isFirst", false).commit();
        listener.activity.startCountDown();
    }
}
