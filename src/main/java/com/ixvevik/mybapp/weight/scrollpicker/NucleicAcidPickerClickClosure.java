/*
 * Carries the popup, the row view and the join point into the click advice, so the scroll handling
 * runs through run.
 */
package com.ixvevik.mybapp.weight.scrollpicker;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NucleicAcidPickerClickClosure extends AroundClosure {
    public NucleicAcidPickerClickClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        NucleicAcidScrollPickerPopWin nucleicAcidScrollPickerPopWin = (NucleicAcidScrollPickerPopWin) state[0];
        // Indexes 0, 1 and 2 follow the order of the array built in the popup's scroll listener.
        NucleicAcidScrollPickerPopWin._lambda$new$0_aroundBody0(nucleicAcidScrollPickerPopWin, (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
