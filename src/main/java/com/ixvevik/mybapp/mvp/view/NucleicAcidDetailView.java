/*
 * Extends BaseView to receive one nucleic acid test record, or a message text instead.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.NucleicAcidTestInfo;

public interface NucleicAcidDetailView extends BaseView {
    void showNucleicAcidDetail(NucleicAcidTestInfo info);

    void showNucleicAcidMessage(String message);
}
