/*
 * Looks up the four views of a consulting row inside the given root view and stores them in the
 * holder's fields; unbind later sets those fields back to null. The constructor does all lookups
 * at once, so every field is set before the holder is used, and unbind works only once per binding
 * object.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class ConsultingComplaintsAdapter$ConsultingHolder_ViewBinding implements Unbinder {
    private ConsultingComplaintsAdapter.ConsultingHolder target;

    public ConsultingComplaintsAdapter$ConsultingHolder_ViewBinding(ConsultingComplaintsAdapter.ConsultingHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view has another type; the
        // quoted text names the field in that failure.
        target.itemConsultingTitle = Utils.findRequiredViewAsType(source, R.id.item_consulting_title, "field 'itemConsultingTitle'", TextView.class);
        target.itemComplaintRecordRecycler = Utils.findRequiredViewAsType(source, R.id.item_complaint_record_recycler, "field 'itemComplaintRecordRecycler'", RecyclerView.class);
        target.itemComplaintExpand = Utils.findRequiredViewAsType(source, R.id.item_complaint_expand, "field 'itemComplaintExpand'", ImageView.class);
        target.itemLine = Utils.findRequiredView(source, R.id.item_line, "field 'itemLine'");
    }

    @Override
    public void unbind() {
        ConsultingComplaintsAdapter.ConsultingHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before nulling the fields makes a second unbind reach the check above
        // and throw.
        this.target = null;

        target.itemConsultingTitle = null;
        target.itemComplaintRecordRecycler = null;
        target.itemComplaintExpand = null;
        target.itemLine = null;
    }
}
