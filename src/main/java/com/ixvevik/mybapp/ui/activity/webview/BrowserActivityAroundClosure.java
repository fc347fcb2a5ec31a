package com.ixvevik.mybapp.ui.activity.webview;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the original click body with the listener, view and join point kept in the closure state.
public class BrowserActivityAroundClosure extends AroundClosure {
  public BrowserActivityAroundClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] vars) {
    // The casts fix the state order: slot 0 the aspect instance, slot 1 the clicked view, slot 2
    // the join point.
    BrowserActivityClickAspect.handleClick((BrowserActivityClickAspect) this.state[0],
            (View) this.state[1],
            (JoinPoint) this.state[2]);
    return null;
  }
}
