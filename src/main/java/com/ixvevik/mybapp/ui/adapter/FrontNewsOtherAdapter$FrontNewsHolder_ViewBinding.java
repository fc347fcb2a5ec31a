/*
 * Fills the five view fields of a news row in FrontNewsHolder using ButterKnife's required-view
 * lookups, and clears them on unbind. The constructor must run before the holder reads any of
 * these fields. Each binding may be unbound once.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class FrontNewsOtherAdapter$FrontNewsHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private FrontNewsOtherAdapter.FrontNewsHolder target;

    public FrontNewsOtherAdapter$FrontNewsHolder_ViewBinding(FrontNewsOtherAdapter.FrontNewsHolder target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing from the inflated layout or the view has the
        // wrong class, so the layout and the holder fields must stay in step.
        target.itemNewsImg = Utils.findRequiredViewAsType(source, R.id.item_news_img, "field 'itemNewsImg'", ImageView.class);
        target.itemNewsTitle = Utils.findRequiredViewAsType(source, R.id.item_news_title, "field 'itemNewsTitle'", TextView.class);
        target.itemNewsData = Utils.findRequiredViewAsType(source, R.id.item_news_data, "field 'itemNewsData'", TextView.class);
        target.itemNewsLayout = Utils.findRequiredViewAsType(source, R.id.item_news_layout, "field 'itemNewsLayout'", RelativeLayout.class);
        target.itemNewsRead = Utils.findRequiredViewAsType(source, R.id.item_news_read, "field 'itemNewsRead'", TextView.class);
    }

    @Override
    public void unbind() {
        FrontNewsOtherAdapter.FrontNewsHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so any later call fails at the check above.
        this.target = null;
        target.itemNewsImg = null;
        target.itemNewsTitle = null;
        target.itemNewsData = null;
        target.itemNewsLayout = null;
        target.itemNewsRead = null;
    }
}
