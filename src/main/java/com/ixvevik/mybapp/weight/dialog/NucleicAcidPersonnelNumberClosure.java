/*
 * Lets AspectJ around advice proceed into NucleicAcidDialog.hideOnClick with the dialog, view and
 * join point held in the closure's state array.
 */
package com.ixvevik.mybapp.weight.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NucleicAcidPersonnelNumberClosure extends AroundClosure{
    public NucleicAcidPersonnelNumberClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NucleicAcidDialog nucleicAcidDialog = (NucleicAcidDialog) state[0];
        View v = (View) state[1];
        JoinPoint point = (JoinPoint) state[2];

        // Null is returned after the call, so the proceeding advice gets no result from this
        // closure.
        NucleicAcidDialog.hideOnClick(nucleicAcidDialog,v,point);
        return null;
    }
}
