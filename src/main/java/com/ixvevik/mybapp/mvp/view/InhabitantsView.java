/*
 * Extends BaseView to receive an inhabitant record, a nucleic acid test record, or an error or
 * plain message text.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.InhabitantsInfoRes;
import com.ixvevik.mybapp.bean.result.NucleicAcidTestInfo;

public interface InhabitantsView extends BaseView {
    void showInhabitantsInfo(InhabitantsInfoRes response);

    void showNucleicAcidInfo(NucleicAcidTestInfo response);

    void showInhabitantsError(String message);

    void showInhabitantsMessage(String message);
}
