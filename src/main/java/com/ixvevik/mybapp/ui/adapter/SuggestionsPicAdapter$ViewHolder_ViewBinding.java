/*
 * Binds the gallery, delete and add views of a SuggestionsPicAdapter.ViewHolder through
 * ButterKnife's helpers, and clears them again in unbind. The constructor fails if a view with one
 * of the three ids is missing or has the wrong type. unbind can run only once, because a second
 * call finds target already null and throws IllegalStateException.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class SuggestionsPicAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SuggestionsPicAdapter.ViewHolder target;

    public SuggestionsPicAdapter$ViewHolder_ViewBinding(SuggestionsPicAdapter.ViewHolder target, View source) {
        this.target = target;

        target.gallery = Utils.findRequiredViewAsType(source, R.id.suggestions_pic_gallery, "field 'gallery'", ImageView.class);
        target.delete = Utils.findRequiredViewAsType(source, R.id.suggestions_pic_delete, "field 'delete'", ImageView.class);
        target.lin_add = Utils.findRequiredViewAsType(source, R.id.suggestions_pic_lin_add, "field 'lin_add'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SuggestionsPicAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gallery = null;
        target.delete = null;
        target.lin_add = null;
    }
}
