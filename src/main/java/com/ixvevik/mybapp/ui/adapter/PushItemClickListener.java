/*
 * Handles a click on one push-message row by reporting the message id and row position to the
 * adapter's item click listener, with the click passed through AopClickAspect first. onClick
 * builds a join point from the static part prepared when the class loads. It then lets the aspect
 * run beforePoint, and hands onViewClicked a closure that holds this listener, the clicked view
 * and the join point.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;

import com.evridex.aspectj.AopClickAspect;
import com.ixvevik.mybapp.bean.result.MsgDetailsRes;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

class PushItemClickListener implements View.OnClickListener {

    /**
     * Holder, message and position are fixed at construction, so the listener reports the values
     * from the bind that created it.
     */
    final PushListAdapter.PushListViewHolder holder;
    final MsgDetailsRes msg;
    final int position;

    PushItemClickListener(PushListAdapter.PushListViewHolder holder, MsgDetailsRes msg, int position) {
        this.holder = holder;
        this.msg = msg;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        AopClickAspect.aspectOf().beforePoint(joinPoint);
        AopClickAspect.aspectOf().onViewClicked(new PushListClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    // Click body, run by the aspect's around-advice closure.
    static final void onItemClick(PushItemClickListener listener, View v, JoinPoint joinPoint) {
        // The message id and position are read from this listener's own fields, not from the view
        // that was clicked.
        listener.holder.adapter().itemClickListener.onItemClick(listener.msg.getMsgId(), listener.position);
    }

    private static JoinPoint.StaticPart onClickStaticPart;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory joinPointFactory = new Factory("PushListAdapter.java", PushItemClickListener.class);
        // Describes onClick as a method-execution join point with one View parameter named v and a
        // void return. The file name given to the factory above is the source location the join
        // point reports.
        onClickStaticPart = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.ixvevik.mybapp.ui.adapter.PushItemClickListener", "android.view.View", "v", "", "void"), 109);
    }

}
