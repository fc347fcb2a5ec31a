/*
 * Handles taps on city topic cells by routing each one through AopClickAspect instead of acting
 * directly. A static join point part, built once when the class loads, describes onClick. Each
 * click wraps this listener, the view and a runtime join point into a ViewClickClosure, whose run
 * calls showConnecting to show a toast through the adapter's context.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;

import com.evridex.aspectj.AopClickAspect;
import com.evridex.component.util.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CityTopicClickListener implements View.OnClickListener {
  
  final CityTopicAdapter adapter;
  
  CityTopicClickListener(CityTopicAdapter adapter) {
    this.adapter = adapter;
  }
  
  
  
  private static JoinPoint.StaticPart clickJoinPoint;
  
  static {
    initJoinPoints();
  }
  
  private static void initJoinPoints() {
    Factory factory = new Factory("CityTopicAdapter.java", CityTopicClickListener.class);
    // Describes this class's onClick, which takes one View argument named v and returns void.
    clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ixvevik.mybapp.ui.adapter.CityTopicClickListener", "android.view.View", "v", "", "void"), 53);
  }

  @Override
  public void onClick(View v) {
    JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
    AopClickAspect.aspectOf().beforePoint(joinPoint);
    // The state order of listener, view, join point must match the casts in ViewClickClosure.run.
    AopClickAspect.aspectOf().onViewClicked(new ViewClickClosure(new Object [] {this, v, joinPoint}).linkClosureAndJoinPoint(69648));
  }
  
  static final void showConnecting(CityTopicClickListener listener, View view, JoinPoint joinPoint) {
    // Reads adapter.context, which is set only by CityTopicAdapter.setData.
    ToastUtils.show(listener.adapter.context, "对接中..");
  }
}
