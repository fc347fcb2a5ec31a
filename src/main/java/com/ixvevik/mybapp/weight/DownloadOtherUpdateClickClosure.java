/*
 * Closure given to the click aspect so that it can run the update listener's click body when it
 * chooses.
 */
package com.ixvevik.mybapp.weight;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DownloadOtherUpdateClickClosure extends AroundClosure {
   public DownloadOtherUpdateClickClosure(Object[] args) {
       super(args);

   }

   @Override
   public Object run(Object[] args) {
       Object[] state = this.state;
       // The casts depend on the state order listener, view, join point built in
       // DownloadOtherUpdateClickListener.onClick; the args passed to run are ignored.
       DownloadOtherUpdateClickListener.onClickBody((DownloadOtherUpdateClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
       return null;
   }
}
