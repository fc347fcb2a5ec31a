/*
 * Receives a nucleic acid test record or an error text, without BaseView.
 */
package com.ixvevik.mybapp.mvp.view;

import com.ixvevik.mybapp.bean.result.NucleicAcidTestInfo;

public interface NucleicAcidTestView {
    void showNucleicAcidTest(NucleicAcidTestInfo info);

    void showNucleicAcidError(String error);
}
