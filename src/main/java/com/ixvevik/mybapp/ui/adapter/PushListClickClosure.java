/*
 * Closure handed to the click aspect for push list items; run unpacks its state as listener, view,
 * join point, passes them to PushItemClickListener.onItemClick and returns null.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * 推送列表子条目点击closure
 */
public class PushListClickClosure extends AroundClosure {
  
  public PushListClickClosure(Object[] state) {
    super(state);
  }
  
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    PushItemClickListener.onItemClick((PushItemClickListener) state[0], (View) state[1],
            (org.aspectj.lang.JoinPoint) state[2]);
    return null;
  }
  
}
