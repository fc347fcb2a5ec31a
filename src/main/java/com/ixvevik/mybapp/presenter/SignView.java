/*
 * Submits feedback and loads a list of app names through a FeedbackPresenter held as a
 * FeedbackContract, and forwards the names, the success or the error to the attached
 * StringListView. No callback checks for an attached view.
 */
package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.api.FeedbackPresenter;
import com.ixvevik.mybapp.mvp.view.FeedbackContract;
import com.ixvevik.mybapp.mvp.view.FeedbackView;
import com.ixvevik.mybapp.mvp.view.StringListView;

import java.util.List;

public class SignView extends BasePresenter<StringListView> implements FeedbackView {
    private final FeedbackContract helper = new FeedbackPresenter(this);

    public void submitFeedback(String title, String content, String imagesUrl, String appName) {
        // All four values pass through unchanged. Success ends in onSubmitSuggestions on the view,
        // and failure ends in onError.
        helper.submitFeedback(title, content, imagesUrl, appName);
    }

    @Override
    public void showAppNames(List<String> list) {
        getView().showAppList(list);
    }

    @Override
    public void showSubmitError(String message) {
        getView().onError(message);
    }

    @Override
    public void showSubmitSuccess() {
        getView().onSubmitSuggestions();
    }

    public void loadAppNames() {
        helper.loadAppNames();
    }
}
