/*
 * Handles a click on a list row holder by reporting the holder's adapter position to its item
 * listener. Every click goes through AopClickAspect first, so that repeated taps can be dropped.
 * onClick builds a join point from a static description created when the class loads. It then
 * calls the aspect's before hook and runs the filtering advice, which decides whether onClickBody
 * runs.
 */
package com.evridex.component.adapter;

import android.view.View;

import com.evridex.aspectj.AopClickAspect;
import com.evridex.aspectj.Except;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * 点击监听器
 */
class BaseRvClickListener implements View.OnClickListener {
    /**
     * Supplies both the listener to notify and the position that is reported.
     */
    private final BaseRvHolder holder;
    private static JoinPoint.StaticPart joinPointStaticPart;
    @Override
    public void onClick(View v) {
        // The static part must exist before any click arrives; the static initializer below
        // creates it.
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
        AopClickAspect.aspectOf().beforePoint(joinPoint);
        onClickAdvice(this, v, joinPoint, AopClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);

    }
    static {
        ajc$preClinit();
    }

    /**
     * Reports an empty tag and the holder's current adapter position; nothing happens when no
     * listener is set.
     */
    private static final void onClickBody(BaseRvClickListener listener, View v, JoinPoint thisJoinPoint) {
        if (listener.holder.clickListener != null) {
            listener.holder.clickListener.onItemClick("", listener.holder.getAdapterPosition());
        }
    }

    // 过滤重复点击：在允许的时间间隔内才执行点击逻辑
    private static final void onClickAdvice(BaseRvClickListener listener, View v,
                                            JoinPoint joinPoint, AopClickAspect aopClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            // When the aspect's filter flag is off, every click passes straight through.
            if (!AopClickAspect.ajc$inlineAccessFieldGet$com_evridex_aspectj_AopClickAspect$com_evridex_aspectj_AopClickUtils$isFilter()) {
                onClickBody(listener, v, proceedingJoinPoint);
            } else {
                Signature sig = proceedingJoinPoint.getSignature();
                boolean needAnnotation = false;
                if (sig instanceof MethodSignature) {
                    MethodSignature methodSignature = (MethodSignature)sig;
                    Method method = methodSignature.getMethod();
                    // A method marked with Except skips the time check.
                    needAnnotation = method != null && method.isAnnotationPresent(Except.class);
                }
                if (needAnnotation) {
                    onClickBody(listener, v, proceedingJoinPoint);
                } else {
                    Object[] args = proceedingJoinPoint.getArgs();
                    // With no View among the join point's arguments there is nothing to time, so
                    // the click passes.
                    View view = AopClickAspect.ajc$inlineAccessMethod$com_evridex_aspectj_AopClickAspect$com_evridex_aspectj_AopClickAspect$getViewFromArgs(aopClickAspect, args);
                    if (view == null) {
                        onClickBody(listener, v, proceedingJoinPoint);
                    } else {
                        Long time = AopClickAspect.ajc$inlineAccessMethod$com_evridex_aspectj_AopClickAspect$com_evridex_aspectj_AopClickAspect$getLastClickTime(aopClickAspect, view);
                        // The first click on a view records its time and runs; later clicks run
                        // only if canClick accepts the stored time, which then refreshes it. A
                        // rejected click is dropped with no callback.
                        if (time == null) {
                            AopClickAspect.ajc$inlineAccessMethod$com_evridex_aspectj_AopClickAspect$com_evridex_aspectj_AopClickAspect$setTime(aopClickAspect, view);
                            onClickBody(listener, v, proceedingJoinPoint);
                        } else {
                            boolean canClick = AopClickAspect.ajc$inlineAccessMethod$com_evridex_aspectj_AopClickAspect$com_evridex_aspectj_AopClickAspect$canClick(aopClickAspect, time);
                            if (canClick) {
                                AopClickAspect.ajc$inlineAccessMethod$com_evridex_aspectj_AopClickAspect$com_evridex_aspectj_AopClickAspect$setTime(aopClickAspect, view);
                                onClickBody(listener, v, proceedingJoinPoint);
                            }
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            // Any failure is printed and swallowed, so the click is lost instead of crashing the
            // app.
            throwable.printStackTrace();
        }
    }

    BaseRvClickListener(BaseRvHolder holder) {
        this.holder = holder;
    }


    private static void ajc$preClinit() {
        // Describes onClick as a method execution that takes one View named v and returns void;
        // onClick builds its join points from this.
        Factory factory = new Factory("BaseRvHolder.java", BaseRvClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.evridex.component.adapter.BaseRvHolder" +
                        "$1", "android.view.View", "v", "", "void"), 22);
    }

}
