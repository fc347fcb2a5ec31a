package com.ixvevik.mybapp.mvp.view;

/**
 * A search result arrives as one string. Empty results have their own message callback.
 */
public interface SearchStatusView {
    void showSearchError(String error);

    void showSearchResult(String result);

    void showSearchEmpty(String message);
}
