/*
 * Handles a tap on a common-problem row through AspectJ. onClick builds a join point for this
 * listener and the view and passes it to AopClickAspect: first to beforePoint, then, wrapped in a
 * closure holding the listener, view and join point, to onViewClicked. handleClick reports the tap
 * to the adapter's listener with an empty tag and the stored position.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;

import com.evridex.aspectj.AopClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CommonProblemClickListener implements View.OnClickListener {

    final CommonProblemAdapter.CommonProblemHolder holder;
    final int position;

    CommonProblemClickListener(CommonProblemAdapter.CommonProblemHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    /**
     * Does nothing when the adapter has no listener set.
     */
    static final void handleClick(CommonProblemClickListener clickListener, View v, JoinPoint joinPoint) {
        if (clickListener.holder.getAdapterClickListener() != null) {
            clickListener.holder.getAdapterClickListener().onItemClick("", clickListener.position);
        }
    }

    @Override
    public void onClick(View v) {
        JoinPoint jp = Factory.makeJP(clickJoinPoint, this, this, v);
        AopClickAspect.aspectOf().beforePoint(jp);
        AopClickAspect.aspectOf().onViewClicked(new CommonProblemHolderClosure(new Object[]{this, v, jp}).linkClosureAndJoinPoint(69648));
    }

    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        initJoinPoints();
    }

    /**
     * Runs once from the static block, so clickJoinPoint is set before any onClick can use it.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CommonProblemAdapter.java", CommonProblemClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.ixvevik.mybapp.ui.adapter.CommonProblemClickListener", "android.view.View", "v", "", "void"), 64);
    }
}
