package com.ixvevik.mybapp.mvp.view;

/**
 * Keyword and status filters are strings. pageNo and pageSize are primitive ints, so they are
 * never null.
 */
public interface PagingView {
    void loadPage(String keyword, String status, int pageNo, int pageSize);
}
