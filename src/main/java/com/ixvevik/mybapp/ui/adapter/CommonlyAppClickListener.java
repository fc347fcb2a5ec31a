package com.ixvevik.mybapp.ui.adapter;

import android.view.View;

import com.evridex.aspectj.AopClickAspect;
import com.ixvevik.mybapp.bean.result.CommonlyAppItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Icon click for one app row. It holds the item itself rather than its position.
 */
class CommonlyAppClickListener implements View.OnClickListener {
    final CommonlyAppAdapter adapter;
    final CommonlyAppItem item;

    CommonlyAppClickListener(CommonlyAppAdapter adapter, CommonlyAppItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    private static JoinPoint.StaticPart
            factory = null;

    /**
     * Builds the static join-point description once per class; every click reuses it.
     */
    private static void prepareJoinPoint() {
        Factory jpf = new Factory("FunctionAdapter.java", CommonlyAppClickListener.class);
        factory = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "onClick", "com.ixvevik.mybapp.ui.adapter.g0$b", "android.view.View", "v", "", "void"), 112);
    }

    static {
        prepareJoinPoint();
    }

    // Click is routed through AopClickAspect, which runs dispatchClick via the closure
    @Override
    public void onClick(View v) {
        // beforePoint runs first. dispatchClick runs only if onViewClicked proceeds with the
        // closure.
        JoinPoint joinPoint = Factory.makeJP(factory, this, this, v);
        AopClickAspect.aspectOf().beforePoint(joinPoint);
        AopClickAspect.aspectOf().onViewClicked(new CommonlyAppClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Does nothing when no listener is set.
     */
    final static void dispatchClick(CommonlyAppClickListener one, View v, JoinPoint joinPoint) {
        if (one.adapter.listener != null)
            one.adapter.listener.onItemSelected(one.item);
    }
}
