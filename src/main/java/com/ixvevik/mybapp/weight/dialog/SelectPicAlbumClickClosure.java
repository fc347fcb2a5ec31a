/*
 * Calls SelectPicDialog.handleAlbumClick with the dialog, view and join point stored, in that
 * order, in the closure state.
 */
package com.ixvevik.mybapp.weight.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectPicAlbumClickClosure extends AroundClosure {
    public SelectPicAlbumClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectPicDialog.handleAlbumClick((SelectPicDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
