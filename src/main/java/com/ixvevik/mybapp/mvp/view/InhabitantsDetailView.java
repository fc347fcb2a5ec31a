/*
 * Receives an inhabitant record and a nucleic acid test record separately, plus failure, error,
 * warning and plain message texts, without extending BaseView.
 */
package com.ixvevik.mybapp.mvp.view;

import com.ixvevik.mybapp.bean.result.InhabitantsInfoRes;
import com.ixvevik.mybapp.bean.result.NucleicAcidTestInfo;

public interface InhabitantsDetailView {
    void showInhabitantsFailure(String message);

    void showInhabitantsDetail(InhabitantsInfoRes response);

    void showNucleicAcidDetailInfo(NucleicAcidTestInfo response);

    void showInhabitantsErrorText(String message);

    void showInhabitantsWarning(String message);

    void showInhabitantsMessageText(String message);
}
