/*
 * Click handling for one news row. It keeps the holder, the news item and the position, and
 * reports the item id and position to the adapter's ItemClickListener. The join-point description
 * is built once when the class loads. Each onClick then builds a join point for that click, passes
 * it to the aspect's beforePoint, and hands a closure over this listener, the view and the join
 * point to the aspect's onViewClicked. handleClick holds the row action and takes those same three
 * values.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;

import com.evridex.aspectj.AopClickAspect;
import com.ixvevik.mybapp.bean.result.NewsZxInfo;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

class FrontNewsHolderClickListener implements View.OnClickListener {

    static {
        // Runs once when the class loads, so clickPoint is already set before any onClick builds a
        // join point from it.
        initJoinPoints();
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
        AopClickAspect.aspectOf().beforePoint(joinPoint);
        AopClickAspect.aspectOf().onViewClicked(new FrontNewsOtherHolderClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }
    private static void initJoinPoints() {
        Factory factory = new Factory("FrontNewsOtherAdapter.java", FrontNewsHolderClickListener.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ixvevik.mybapp.ui.adapter.FrontNewsHolderClickListener", "android.view.View", "v", "", "void"), 97);
    }
    static final void handleClick(FrontNewsHolderClickListener listener, View view, JoinPoint joinPoint) {
        // If the adapter was given no listener, the click does nothing. The id is joined onto an
        // empty string, so an id of 42 is reported as the string "42".
        if (listener.holder.adapter.clickListener != null) {
            listener.holder.adapter.clickListener.onItemClick("" + listener.info.getId(), listener.position);
        }
    }

    private static JoinPoint.StaticPart clickPoint;
    final FrontNewsOtherAdapter.FrontNewsHolder holder;
    final NewsZxInfo info;
    final int position;

    FrontNewsHolderClickListener(FrontNewsOtherAdapter.FrontNewsHolder holder, NewsZxInfo info, int position) {
        this.holder = holder;
        this.info = info;
        this.position = position;
    }

}
