/*
 * Carries the adapter, the clicked view and the join point so the click aspect can run the tap
 * body. run ignores its argument, passes the stored state to onPhotoClickAroundBody and returns
 * null.
 */
package com.evridex.selectfile.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoViewImageAdapterClickClosure extends AroundClosure {
  public PhotoViewImageAdapterClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    PhotoViewImageAdapter.onPhotoClickAroundBody((PhotoViewImageAdapter) state[0],
        (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
