/*
 * Looks up the eleven views of a certificate card inside the given root view and stores them in
 * the holder's fields; unbind later nulls the same eleven fields. Every lookup runs in the
 * constructor, so a missing or wrongly typed view fails when the holder is created rather than
 * when bind first touches it. One binding object can be unbound only once.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvevik.mybapp.R;

public class ElectronicCertificateAdapter$CertificateHolder_ViewBinding implements Unbinder {
    private ElectronicCertificateAdapter.CertificateHolder target;

    public ElectronicCertificateAdapter$CertificateHolder_ViewBinding(ElectronicCertificateAdapter.CertificateHolder target, View source) {
        this.target = target;

        // Each call finds the view by id and casts it to the given class; the quoted text names
        // the field when the id is missing or the type differs.
        target.itemCertificateImg = Utils.findRequiredViewAsType(source, R.id.item_certificate_img, "field 'itemCertificateImg'", ImageView.class);
        target.itemCertificateTitle = Utils.findRequiredViewAsType(source, R.id.item_certificate_title, "field 'itemCertificateTitle'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
        target.itemCertificateNumber = Utils.findRequiredViewAsType(source, R.id.item_certificate_number, "field 'itemCertificateNumber'", TextView.class);
        target.itemCertificateName = Utils.findRequiredViewAsType(source, R.id.item_certificate_name, "field 'itemCertificateName'", TextView.class);
        // titleLayout1 is the block that bind shows or hides together with the number and holder
        // name.
        target.titleLayout1 = Utils.findRequiredViewAsType(source, R.id.title_layout1, "field 'titleLayout1'", RelativeLayout.class);
        target.itemCertificateNotAdded = Utils.findRequiredViewAsType(source, R.id.item_certificate_notAdded, "field 'itemCertificateNotAdded'", TextView.class);
        target.itemCertificateView = Utils.findRequiredViewAsType(source, R.id.item_certificate_view, "field 'itemCertificateView'", TextView.class);
        target.itemCertificateBind = Utils.findRequiredViewAsType(source, R.id.item_certificate_bind, "field 'itemCertificateBind'", TextView.class);
        target.itemCertificateCardLayout = Utils.findRequiredViewAsType(source, R.id.item_certificate_card_layout, "field 'itemCertificateCardLayout'", RelativeLayout.class);
        target.itemCertificateLayout = Utils.findRequiredViewAsType(source, R.id.item_certificate_layout, "field 'itemCertificateLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ElectronicCertificateAdapter.CertificateHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw IllegalStateException instead of
        // running again.
        this.target = null;

        // Nulling each field drops the holder's references to the card's views.
        target.itemCertificateImg = null;
        target.itemCertificateTitle = null;
        target.titleLayout = null;
        target.itemCertificateNumber = null;
        target.itemCertificateName = null;
        target.titleLayout1 = null;
        target.itemCertificateNotAdded = null;
        target.itemCertificateView = null;
        target.itemCertificateBind = null;
        target.itemCertificateCardLayout = null;
        target.itemCertificateLayout = null;
    }
}
