/*
 * Holds a tile click's listener, view and join point so the click aspect can later run the click
 * body. run ignores its argument and reads them from state in that order.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CityTopicTileClickClosure extends AroundClosure{

    public CityTopicTileClickClosure(java.lang.Object[] args) { super(args); }
    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = this.state;
        CityTopicTileClickListener.onClickBody((CityTopicTileClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
