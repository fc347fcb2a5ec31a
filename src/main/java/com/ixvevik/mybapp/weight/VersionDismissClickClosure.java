/*
 * Lets the click aspect run the dismiss-click body later; run ignores its argument and casts the
 * stored listener, view and join point in that order.
 */
package com.ixvevik.mybapp.weight;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VersionDismissClickClosure extends AroundClosure {
   public VersionDismissClickClosure(Object[] args) {
       super(args);

   }

   @Override
   public Object run(Object[] args) {
       Object[] state = this.state;
       VersionDismissClickListener.onClickBody((VersionDismissClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
       return null;
   }
}
