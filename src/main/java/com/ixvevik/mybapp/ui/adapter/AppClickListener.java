/*
 * Handles a tap on an EditableAppAdapter icon by building an AspectJ join point for onClick and
 * passing it first to AopClickAspect's before advice, then to its around advice wrapped in an
 * AppClickClosure. The static part of that join point is built once, when the class loads, and is
 * shared by every instance. The adapter's EditListener is only reached when the advice runs the
 * closure.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;

import com.evridex.aspectj.AopClickAspect;
import com.ixvevik.mybapp.bean.result.CommonlyAppItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AppClickListener implements View.OnClickListener {
    final EditableAppAdapter adapter;
    final CommonlyAppItem item;

    AppClickListener(EditableAppAdapter adapter, CommonlyAppItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    private static JoinPoint.StaticPart
            clickJoinPoint = null;

    private static void prepareJoinPoint() {
        // Built once in the static initializer, so each onClick only has to create the per-call
        // join point from this shared static part.
        Factory factory = new Factory("FunctionSelectAdapter.java", AppClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ixvevik.mybapp.ui.adapter.AppClickListener", "android.view.View", "v", "", "void"), 105);
    }

    static {
        prepareJoinPoint();
    }

    // Click is routed through AopClickAspect, which runs dispatchClick via the closure
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        // beforePoint runs before onViewClicked, so the before advice always sees the click ahead
        // of the around advice.
        AopClickAspect.aspectOf().beforePoint(joinPoint);
        AopClickAspect.aspectOf().onViewClicked(new AppClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Reads the adapter's listener at tap time, so a listener set after the row was bound still
     * receives the item; with no listener the tap does nothing.
     */
    final static void dispatchClick(AppClickListener listener, View v, JoinPoint joinPoint) {
        if (listener.adapter.listener != null)
            listener.adapter.listener.onItemClick(listener.item);
    }
}
