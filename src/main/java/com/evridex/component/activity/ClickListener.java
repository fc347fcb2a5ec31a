/*
 * Navigation click handler for BaseCompatActivity that finishes the activity, with each tap passed
 * through AopClickAspect so repeated taps can be filtered. onClick builds a join point from a
 * static part created once when the class loads, calls the aspect's beforePoint, then calls
 * aroundClick, which decides whether doClick runs. Any Throwable on that path is printed and
 * swallowed, so it does not reach the view system.
 */
package com.evridex.component.activity;

import android.view.View;

import com.evridex.aspectj.AopClickAspect;
import com.evridex.aspectj.Except;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;

class ClickListener implements View.OnClickListener {
    final BaseCompatActivity activity;

    ClickListener(BaseCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * The actual click action that aroundClick gates: it finishes the owning activity.
     */
    private static final void doClick(ClickListener listener,View v, JoinPoint jp) {
        listener.activity.finish();
    }

    // 防止快速重复点击：未开启过滤、方法带忽略注解或首次点击时直接执行
    private static final void aroundClick(ClickListener listener,View v, JoinPoint jp, AopClickAspect aspect, ProceedingJoinPoint joinPoint) {
        // Every exit path below either runs doClick once or drops the tap. Nothing is rethrown.
        try {
            // When the aspect's filter flag is false, all checks are skipped and the tap runs
            // unconditionally at the end of the method.
            if (AopClickAspect.ajc$inlineAccessFieldGet$com_evridex_aspectj_AopClickAspect$com_evridex_aspectj_AopClickUtils$isFilter()) {
                boolean proceed;
                View view;
                Signature signature = joinPoint.getSignature();
                // Only a method signature can carry the Except annotation. Any other signature
                // kind falls through to the per-view timing check.
                if (signature instanceof MethodSignature) {
                    Method method = ((MethodSignature) signature).getMethod();
                    if (method != null) {
                        proceed = method.isAnnotationPresent(Except.class);
                    } else {
                        proceed = false;
                    }
                    if (proceed) {
                        doClick(listener,v, joinPoint);
                        return;
                    }
                }
                view = AopClickAspect.ajc$inlineAccessMethod$com_evridex_aspectj_AopClickAspect$com_evridex_aspectj_AopClickAspect$getViewFromArgs(aspect,joinPoint.getArgs());
                // If the aspect finds no View in the arguments, there is nothing to time against,
                // so the tap runs unfiltered.
                if (view == null) {
                    doClick(listener,v, joinPoint);
                    return;
                }
                Long time = AopClickAspect.ajc$inlineAccessMethod$com_evridex_aspectj_AopClickAspect$com_evridex_aspectj_AopClickAspect$getLastClickTime(aspect,view);
                // A null time means no tap has been recorded for this view yet. The time is stored
                // first, so the next tap is measured from this one.
                if (time == null) {
                    AopClickAspect.ajc$inlineAccessMethod$com_evridex_aspectj_AopClickAspect$com_evridex_aspectj_AopClickAspect$setTime(aspect,view);
                    doClick(listener,v, joinPoint);
                    return;
                }
                // When canClick returns false for the stored time, the tap is dropped without any
                // callback. Otherwise the time is refreshed before the tap runs.
                proceed = AopClickAspect.ajc$inlineAccessMethod$com_evridex_aspectj_AopClickAspect$com_evridex_aspectj_AopClickAspect$canClick(aspect,time);
                if (!proceed) {
                    return;
                }
                AopClickAspect.ajc$inlineAccessMethod$com_evridex_aspectj_AopClickAspect$com_evridex_aspectj_AopClickAspect$setTime(aspect,view);
                doClick(listener,v, joinPoint);
                return;
            }
            doClick(listener,v, joinPoint);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Shared by all instances and set by the static initializer before any onClick can run. makeJP
     * reads it on every tap.
     */
    private static JoinPoint.StaticPart joinPoint = null;
    static {
        initJoinPoints();
    }
    private static void initJoinPoints() {
        Factory proxy = new Factory("BaseCompatActivity.java", ClickListener.class);
        joinPoint = proxy.makeSJP("method-execution", proxy.makeMethodSig("1", "onClick", "com.evridex.component.a.a$a", "android.view.View", "v", "", "void"), 45);
    }

    @Override
    public void onClick(View v) {
        // A new join point is made for each tap, with this as both the caller and the target and v
        // as the only argument. The cast below relies on the runtime join point object also
        // implementing ProceedingJoinPoint.
        JoinPoint jp = Factory.makeJP(joinPoint, this, this,v);
        // beforePoint runs on every tap, including taps that aroundClick later drops.
        AopClickAspect.aspectOf().beforePoint(jp);
        aroundClick(this,v, jp, AopClickAspect.aspectOf(), (ProceedingJoinPoint) jp);
    }
}
