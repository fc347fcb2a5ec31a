/*
 * Handles a tap on a CommonlyAppAdapter check view by routing it through AopClickAspect's before
 * and around advice, with selectItem run through a CommonlyAppSelectClosure. selectItem only ever
 * sets an item's select flag to true. It does so only when the adapter's listener approves the
 * item through canSelect.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;

import com.evridex.aspectj.AopClickAspect;
import com.ixvevik.mybapp.bean.result.CommonlyAppItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SelectClickListener implements View.OnClickListener {
    final CommonlyAppAdapter adapter;
    /**
     * The position captured when the row was bound; selectItem uses it as the index into the
     * adapter's items.
     */
    final int position;

    SelectClickListener(CommonlyAppAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    private static JoinPoint.StaticPart
            clickJoinPoint = null;

    private static void prepareJoinPoint() {
        Factory factory = new Factory("FunctionAdapter.java", SelectClickListener.class);
        // Created once in the static initializer and reused to build the join point for every tap.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ixvevik.mybapp.ui.adapter.SelectClickListener", "android.view.View", "v", "", "void"), 98);
    }

    static {
        prepareJoinPoint();
    }

    // Click is routed through AopClickAspect, which runs selectItem via the closure
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        AopClickAspect.aspectOf().beforePoint(joinPoint);
        AopClickAspect.aspectOf().onViewClicked(new CommonlyAppSelectClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    final static void selectItem(SelectClickListener listener, View v, JoinPoint joinPoint) {
        CommonlyAppItem item = listener.adapter.items.get(listener.position);
        // An item that is already selected is left as it is, so a second tap neither unselects it
        // nor asks canSelect again.
        if (item.isSelect()) {
            return;
        }
        // With no listener nothing can be selected, because the null check short-circuits before
        // canSelect. On approval the flag is set and every row is rebound, so the check image
        // switches to the selected one.
        if (listener.adapter.listener != null && listener.adapter.listener.canSelect(item)) {
            item.setSelect(true);
            listener.adapter.notifyDataSetChanged();
        }
    }
}
