package com.ixvevik.mybapp.weight;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VersionPopWindow$2$AjcClosure1 extends AroundClosure {
   public VersionPopWindow$2$AjcClosure1(Object[] args) {
       super(args);

   }

   @Override
   public Object run(Object[] args) {
       Object[] state = this.state;
       VersionPopWindow$2.onClickBody((VersionPopWindow$2)state[0], (View)state[1], (JoinPoint)state[2]);
       return null;
   }
}
