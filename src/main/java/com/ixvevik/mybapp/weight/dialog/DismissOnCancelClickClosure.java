/*
 * Closure that unpacks a dialog, a view and a join point from its state and passes them to
 * NucleicAcidDialog.hideOnClick.
 */
package com.ixvevik.mybapp.weight.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that forwards a click to NucleicAcidDialog.hideOnClick.
 */
public class DismissOnCancelClickClosure extends AroundClosure {
  public DismissOnCancelClickClosure(Object[] state) {
   super(state);
  }

  @Override
  public Object run(Object[] state) {
   // Uses the constructor's state rather than the run argument. Index 0 is the dialog, index 1 the
   // view and index 2 the join point.
   NucleicAcidDialog.hideOnClick((NucleicAcidDialog) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
   return null;
  }

}
