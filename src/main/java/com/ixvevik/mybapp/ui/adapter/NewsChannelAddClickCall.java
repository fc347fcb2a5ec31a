/*
 * AspectJ closure whose run ignores its own arguments, unpacks its state array as listener,
 * clicked View and JoinPoint, and passes them to NewsChannelAddClickListener.onAddClick.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsChannelAddClickCall extends AroundClosure {
    public NewsChannelAddClickCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewsChannelAdapter.NewsChannelAddClickListener.onAddClick((NewsChannelAdapter.NewsChannelAddClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
