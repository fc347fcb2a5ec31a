/*
 * Drops repeated clicks on the same view. Around every OnClickListener.onClick execution,
 * onViewClicked hands control to filterClick. filterClick lets the click through when the
 * AopClickUtils.isFilter switch is off, when the listener method carries @Except, or when no View
 * argument is found. Otherwise it compares SystemClock.elapsedRealtime() with the view's last
 * accepted click in clickTimes. It returns null without running the listener when fewer than
 * AopClickUtils.sCheckTime milliseconds have passed, and records the new time before proceeding.
 * The single instance from aspectOf() owns the map, and the static ajc$ methods give outside code
 * access to the private helpers and the flag.
 */
package com.evridex.aspectj;

import android.os.SystemClock;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.reflect.MethodSignature;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Filters repeated clicks: a click on a view within AopClickUtils.sCheckTime of its last accepted
 * click is dropped. The click code is already woven, so the woven listeners call aspectOf() and
 * the ajc$ accessors below directly.
 */
@Aspect
public class AopClickAspect {
    /**
     * The one shared instance, so every click consults the same clickTimes map.
     */
    private static final AopClickAspect ajc$perSingletonInstance = new AopClickAspect();

    /**
     * Time of the last accepted click of each view.
     */
    private final Map<View, Long> clickTimes = new WeakHashMap<>();

    /**
     * Always returns the same instance, so every caller shares one set of recorded click times.
     */
    public static AopClickAspect aspectOf() {
        return ajc$perSingletonInstance;
    }

    @Before("execution(* android.view.View.OnClickListener.onClick(..))")
    public void beforePoint(JoinPoint joinPoint) {
    }

    /**
     * Runs the click unless the filter is on and the same view was clicked too recently; a method
     * marked @Except always runs.
     */
    @Around("execution(* android.view.View.OnClickListener.onClick(..))")
    public Object onViewClicked(ProceedingJoinPoint joinPoint) {
        // filterClick may throw any Throwable from proceed(); unchecked ones pass through
        // unchanged.
        try {
            return filterClick(joinPoint);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            // Checked throwables are wrapped, because onViewClicked declares no checked
            // exceptions.
            throw new RuntimeException(t);
        }
    }

    private Object filterClick(ProceedingJoinPoint joinPoint) throws Throwable {
        // With the switch off nothing is recorded, so turning it on later starts with no history
        // for views clicked meanwhile.
        if (!AopClickUtils.isFilter) {
            return joinPoint.proceed();
        }
        Signature signature = joinPoint.getSignature();
        if (signature instanceof MethodSignature) {
            Method method = ((MethodSignature) signature).getMethod();
            // A listener method annotated @Except always runs and never updates the view's time.
            if (method != null && method.isAnnotationPresent(Except.class)) {
                return joinPoint.proceed();
            }
        }
        // The first View among the arguments is the key; a click with no View argument is never
        // filtered.
        View view = getViewFromArgs(joinPoint.getArgs());
        if (view == null) {
            return joinPoint.proceed();
        }
        Long time = getLastClickTime(view);
        // A view seen for the first time has no entry and passes. A dropped click does not refresh
        // the time, so clicks 300 ms apart with a 500 ms check time run at 0 and 600 ms and are
        // dropped at 300 ms.
        if (time != null && !canClick(time)) {
            return null;
        }
        // The time is stored before the listener runs, so a click arriving while it runs is
        // measured from this one.
        setTime(view);
        return joinPoint.proceed();
    }

    private View getViewFromArgs(Object[] args) {
        if (args != null) {
            for (Object arg : args) {
                if (arg instanceof View) {
                    return (View) arg;
                }
            }
        }
        return null;
    }

    private Long getLastClickTime(View view) {
        return clickTimes.get(view);
    }

    private void setTime(View view) {
        clickTimes.put(view, SystemClock.elapsedRealtime());
    }

    private boolean canClick(Long time) {
        // Uses elapsedRealtime, which wall-clock changes do not move. With a check time of 500, a
        // click 499 ms after the last accepted one is dropped and one at 500 ms passes.
        return SystemClock.elapsedRealtime() - time >= AopClickUtils.sCheckTime;
    }

    /**
     * Static accessors for AopClickUtils.isFilter and the private helpers, each taking the aspect
     * instance to act on.
     */
    public static boolean ajc$inlineAccessFieldGet$com_evridex_aspectj_AopClickAspect$com_evridex_aspectj_AopClickUtils$isFilter() {
        return AopClickUtils.isFilter;
    }

    public static View ajc$inlineAccessMethod$com_evridex_aspectj_AopClickAspect$com_evridex_aspectj_AopClickAspect$getViewFromArgs(AopClickAspect aspect, Object[] args) {
        return aspect.getViewFromArgs(args);
    }

    public static Long ajc$inlineAccessMethod$com_evridex_aspectj_AopClickAspect$com_evridex_aspectj_AopClickAspect$getLastClickTime(AopClickAspect aspect, View view) {
        return aspect.getLastClickTime(view);
    }

    public static void ajc$inlineAccessMethod$com_evridex_aspectj_AopClickAspect$com_evridex_aspectj_AopClickAspect$setTime(AopClickAspect aspect, View view) {
        aspect.setTime(view);
    }

    public static boolean ajc$inlineAccessMethod$com_evridex_aspectj_AopClickAspect$com_evridex_aspectj_AopClickAspect$canClick(AopClickAspect aspect, Long time) {
        return aspect.canClick(time);
    }
}
