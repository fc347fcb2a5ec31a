/*
 * Handles a tap on an EditableAppAdapter delete view by passing an AspectJ join point to
 * AopClickAspect's before advice and then its around advice. The around advice runs removeItem
 * through an EditableRemoveClosure. removeItem removes the entry from the adapter's items list,
 * reports it to the adapter's EditListener, then refreshes every row.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evridex.aspectj.AopClickAspect;
import com.ixvevik.mybapp.bean.result.CommonlyAppItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Delete click for one EditableAppAdapter row, using the row's position at the time of the click.
 */
class RemoveClickListener implements View.OnClickListener {
    final EditableAppAdapter adapter;
    final RecyclerView.ViewHolder holder;

    RemoveClickListener(EditableAppAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    private static JoinPoint.StaticPart
            clickJoinPoint = null;

    private static void prepareJoinPoint() {
        Factory factory = new Factory("FunctionSelectAdapter.java", RemoveClickListener.class);
        // Built once when the class loads and shared by every instance; onClick combines it with
        // this listener and the view for each tap.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ixvevik.mybapp.ui.adapter.RemoveClickListener", "android.view.View", "v", "", "void"), 90);
    }

    static {
        prepareJoinPoint();
    }

    // Click is routed through AopClickAspect, which runs removeItem via the closure
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        AopClickAspect.aspectOf().beforePoint(joinPoint);
        AopClickAspect.aspectOf().onViewClicked(new EditableRemoveClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    final static void removeItem(RemoveClickListener listener, View v, JoinPoint joinPoint) {
        // The holder's current adapter position is used, so a row that was dragged since binding
        // still removes the item now shown in it.
        int position = listener.holder.getAdapterPosition();
        // NO_POSITION means the holder is not tied to an adapter position at the moment, for
        // example during a pending data change, so the tap is dropped.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // remove by index returns the removed element, which is what onItemRemoved receives. For
        // example, tapping the third row removes index 2 and shifts every later item up by one.
        CommonlyAppItem item = listener.adapter.items.remove(position);
        if (listener.adapter.listener != null)
            listener.adapter.listener.onItemRemoved(item);
        // Every row is rebound after the listener runs, so the rows after the removed one show
        // their shifted items.
        listener.adapter.notifyDataSetChanged();
    }
}
