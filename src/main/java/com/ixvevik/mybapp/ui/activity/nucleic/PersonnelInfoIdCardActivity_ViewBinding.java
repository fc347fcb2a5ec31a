/*
 * Connects PersonnelInfoIdCardActivity to its layout in ButterKnife's binding style. The
 * constructor looks up each bound view by id in source, casts it, assigns it to the activity's
 * field, and then wires the back button to target.onClick. unbind reverses this and drops the
 * target, so it can succeed only once.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class PersonnelInfoIdCardActivity_ViewBinding implements Unbinder {
  private PersonnelInfoIdCardActivity target;

  private View backView;

  public PersonnelInfoIdCardActivity_ViewBinding(final PersonnelInfoIdCardActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the field in the message, when the id is missing or the
    // view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_id_card = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tv_id_card'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    // The back view is kept so that unbind can remove its listener.
    backView = view;
    // DebouncingOnClickListener drops repeated clicks until it re-enables itself on the main
    // thread, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PersonnelInfoIdCardActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_name = null;
    target.tv_id_card = null;
    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
