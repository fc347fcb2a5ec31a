/*
 * Lets AspectJ around advice proceed into NucleicAcidDialog.closeOnClick using the dialog, view
 * and join point captured when the closure was built.
 */
package com.ixvevik.mybapp.weight.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NucleicAcidCodeClosure extends AroundClosure{
    public NucleicAcidCodeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The constructor array must hold the dialog, the view and the join point in that order,
        // or these casts throw.
        Object[] state = this.state;
        NucleicAcidDialog nucleicAcidDialog = (NucleicAcidDialog) state[0];
        View v = (View) state[1];
        JoinPoint point = (JoinPoint) state[2];

        NucleicAcidDialog.closeOnClick(nucleicAcidDialog,v,point);
        return null;
    }
}
