/*
 * Click handling for the whole layout of one logout row, built like the radio-button listener. The
 * class sets clickPoint once when it loads. onClick wraps each click in a join point, runs the
 * aspect's beforePoint, and hands a closure over this listener, the view and the join point to the
 * aspect's onViewClicked. handleClick passes an empty string and the row position to the adapter's
 * listener.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;

import com.evridex.aspectj.AopClickAspect;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

class LogOutRowClickListener implements View.OnClickListener {

    static {
        initJoinPoints();
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
        AopClickAspect.aspectOf().beforePoint(joinPoint);
        AopClickAspect.aspectOf().onViewClicked(new LogOutRowClickCall(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }
    private static void initJoinPoints() {
        Factory factory = new Factory("LogOutAdapter.java", LogOutRowClickListener.class);
        // The static part is shared by every instance and every click. Only the view argument
        // changes from one join point to the next.
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ixvevik.mybapp.ui.adapter.LogOutRowClickListener", "android.view.View", "v", "", "void"), 92);
    }
    static final void handleClick(LogOutRowClickListener listener, View view, JoinPoint joinPoint) {
        // Reports the same value as a radio-button tap, so the receiver cannot tell the two apart.
        if (listener.holder.adapter.clickListener != null) {
            listener.holder.adapter.clickListener.onItemClick("", listener.position);
        }
    }

    private static JoinPoint.StaticPart clickPoint;
    final LogOutAdapter.LogOutHolder holder;
    final int position;

    LogOutRowClickListener(LogOutAdapter.LogOutHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }
}
