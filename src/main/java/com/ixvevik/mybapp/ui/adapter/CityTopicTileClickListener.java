/*
 * Sends CityTopicAdapter tile clicks through the shared click aspect, which then shows a fixed
 * toast in the adapter's context. onClick builds a join point from a static part prepared once in
 * the class initializer and lets the aspect inspect it. It then hands the aspect a closure whose
 * run calls onClickBody.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;

import com.evridex.aspectj.AopClickAspect;
import com.evridex.component.util.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CityTopicTileClickListener implements View.OnClickListener {
    final CityTopicAdapter adapter;

    CityTopicTileClickListener(CityTopicAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * This is the body the aspect runs if it proceeds. Only the adapter's context is used; the
     * view and join point are ignored.
     */
    static final void onClickBody(CityTopicTileClickListener this_, android.view.View v, JoinPoint joinPoint) {
        ToastUtils.show(this_.adapter.context, "对接中..");
    }

    /**
     * Set once by the static block through initStaticParts; onClick needs it set before any click.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;
    static {
        initStaticParts();
    }
    private static void initStaticParts() {
        Factory factory = new Factory("CityTopicAdapter.java", CityTopicTileClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ixvevik.mybapp.ui.adapter.CityTopicTileClickListener", "android.view.View", "v", "", "void"), 53);
    }
    @Override
    public void onClick(View v) {
        // the click aspect runs before the body and then decides whether to proceed with it
        JoinPoint point = Factory.makeJP(clickStaticPart, this, this, v);
        AopClickAspect.aspectOf().beforePoint(point);
        AopClickAspect aspect = AopClickAspect.aspectOf();
        // The array order must match the casts in CityTopicTileClickClosure.run: listener, view,
        // then join point.
        final CityTopicTileClickClosure onClickClosure = new CityTopicTileClickClosure(new java.lang.Object[] {
                this, v, point
        });
        aspect.onViewClicked(onClickClosure.linkClosureAndJoinPoint(69648));
    }
}
