/*
 * Closure that CityTopicClickListener hands to AopClickAspect; run ignores its args, casts the
 * saved state in listener, view, join point order and calls showConnecting.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class ViewClickClosure extends AroundClosure {
  
  public ViewClickClosure(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    CityTopicClickListener.showConnecting((CityTopicClickListener) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
    return null;
  }
  
}
