/*
 * Looks up the image, title, date and layout views of a news row inside the given root view and
 * stores them in the holder's fields; unbind nulls them again. All lookups happen in the
 * constructor, and a second unbind throws because the target is cleared on the first.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class FrontNewsAdapter$FrontNewsHolder_ViewBinding implements Unbinder {
    private FrontNewsAdapter.FrontNewsHolder target;

    public FrontNewsAdapter$FrontNewsHolder_ViewBinding(FrontNewsAdapter.FrontNewsHolder target, View source) {
        this.target = target;

        // Each lookup fails at once when the id is missing or the view is of another type.
        target.itemNewsImg = Utils.findRequiredViewAsType(source, R.id.item_news_img, "field 'itemNewsImg'", ImageView.class);
        target.itemNewsTitle = Utils.findRequiredViewAsType(source, R.id.item_news_title, "field 'itemNewsTitle'", TextView.class);
        target.itemNewsData = Utils.findRequiredViewAsType(source, R.id.item_news_data, "field 'itemNewsData'", TextView.class);
        target.itemNewsLayout = Utils.findRequiredViewAsType(source, R.id.item_news_layout, "field 'itemNewsLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FrontNewsAdapter.FrontNewsHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.itemNewsImg = null;
        target.itemNewsTitle = null;
        target.itemNewsData = null;
        target.itemNewsLayout = null;
    }
}
