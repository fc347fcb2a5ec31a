/*
 * Click handler that the scroll picker adapter attaches to its selected row. Each click is passed
 * to AopClickAspect wrapped in an ItemClickClosure, whose run ends in dispatchItemClick and then
 * the adapter's OnItemClickListener.
 */
package com.ixvevik.mybapp.weight.scrollpicker;

import android.view.View;

import com.evridex.aspectj.AopClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItemClickListener implements View.OnClickListener {
    /**
     * Built once in the static initializer and reused for every click's JoinPoint.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final ScrollPickerAdapter adapter;

    static {
        initJoinPoints();
    }

    ItemClickListener(ScrollPickerAdapter adapter) {
        this.adapter = adapter;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ScrollPickerAdapter.java", ItemClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.ixvevik.mybapp.weight.scrollpicker.ItemClickListener", "android.view.View", "v", "", "void"),
                76);
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        // beforePoint is called before onViewClicked receives the closure, so the aspect sees the
        // JoinPoint first.
        AopClickAspect.aspectOf().beforePoint(joinPoint);
        AopClickAspect aspect = AopClickAspect.aspectOf();
        Object[] state = {this, view, joinPoint};
        aspect.onViewClicked(new ItemClickClosure(state).linkClosureAndJoinPoint(69648));
    }

    //转发选中项的点击事件
    static final void dispatchItemClick(ItemClickListener listener, View view, JoinPoint joinPoint) {
        // Does nothing when the adapter has no click listener set.
        if (listener.adapter.clickListener != null) {
            listener.adapter.clickListener.onItemClick(view);
        }
    }
}
