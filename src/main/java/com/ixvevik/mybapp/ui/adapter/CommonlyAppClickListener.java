/*
 * Handles a tap on a CommonlyAppAdapter icon by sending an AspectJ join point for onClick to
 * AopClickAspect's before advice and then to its around advice. The around advice gets a
 * CommonlyAppClickClosure, which runs dispatchClick when it proceeds. The join point's static part
 * is built once, when the class loads, and reused for every tap. dispatchClick hands the bound
 * item to the adapter's onItemSelected.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;

import com.evridex.aspectj.AopClickAspect;
import com.ixvevik.mybapp.bean.result.CommonlyAppItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CommonlyAppClickListener implements View.OnClickListener {
    final CommonlyAppAdapter adapter;
    final CommonlyAppItem item;

    CommonlyAppClickListener(CommonlyAppAdapter adapter, CommonlyAppItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    private static JoinPoint.StaticPart
            clickJoinPoint = null;

    private static void prepareJoinPoint() {
        Factory factory = new Factory("FunctionAdapter.java", CommonlyAppClickListener.class);
        // Stored in the static field that onClick combines with this instance and the view to make
        // each call's join point.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ixvevik.mybapp.ui.adapter.CommonlyAppClickListener", "android.view.View", "v", "", "void"), 112);
    }

    static {
        prepareJoinPoint();
    }

    // Click is routed through AopClickAspect, which runs dispatchClick via the closure
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        AopClickAspect.aspectOf().beforePoint(joinPoint);
        AopClickAspect.aspectOf().onViewClicked(new CommonlyAppClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * The adapter's listener is read at tap time, so one set after binding still gets the item;
     * with none set the tap is ignored.
     */
    final static void dispatchClick(CommonlyAppClickListener listener, View v, JoinPoint joinPoint) {
        if (listener.adapter.listener != null)
            listener.adapter.listener.onItemSelected(listener.item);
    }
}
