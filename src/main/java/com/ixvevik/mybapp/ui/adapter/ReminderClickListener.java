/*
 * Passes a click on a reminder row's expand area through AopClickAspect before it reaches the
 * adapter's item-click callback. onClick wraps the click in a JoinPoint built from the shared
 * static part. It calls the aspect's beforePoint, then hands onViewClicked a ReminderHolderClosure
 * that carries the listener, the view and the join point. handleClick is the static body that
 * reports the stored row position.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;

import com.evridex.aspectj.AopClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// AspectJ-woven click listener: clicks pass through AopClickAspect before handleClick runs.
class ReminderClickListener implements View.OnClickListener {
    /**
     * Shared by every instance and set once by initJoinPoints when the class loads, so onClick
     * never sees it unset.
     */
    private static JoinPoint.StaticPart staticPart;
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory joinPointFactory = new Factory("ReminderFragAdapter.java", ReminderClickListener.class);
        staticPart=joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.ixvevik.mybapp.ui.adapter.ReminderClickListener", "android.view.View", "v", "", "void"), 99);
    }
    final ReminderFragAdapter.ReminderFragHolder holder;
    final int position;
    ReminderClickListener(ReminderFragAdapter.ReminderFragHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is passed as both the executing object and the target, and the clicked view
        // is passed as the single argument.
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        AopClickAspect.aspectOf().beforePoint(joinPoint);
        AopClickAspect.aspectOf().onViewClicked(new ReminderHolderClosure(new Object[] {this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final void handleClick(ReminderClickListener reminderClickListener, View view, JoinPoint joinPoint) {
        // Does nothing when the adapter has no item-click callback. Otherwise it reports the
        // position captured when the row was bound.
        if (reminderClickListener.holder.adapter.itemClickListener != null) {
            reminderClickListener.holder.adapter.itemClickListener.onItemClick("", reminderClickListener.position);
        }
    }
}
