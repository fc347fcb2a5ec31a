package com.ixvevik.mybapp.mvp.view;

/**
 * Ids and pages are boxed Integer, so a null one can reach implementers.
 */
public interface TabSelectView {
    void deleteComplaint(Integer id);

    void loadComplaints(Integer page);
}
