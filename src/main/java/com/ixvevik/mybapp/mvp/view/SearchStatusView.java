package com.ixvevik.mybapp.mvp.view;

/**
 * Two loads keyed by a user id, and a registration posted as a JSON string.
 */
public interface SearchStatusView {
    void registerInhabitants(String json);

    void loadCollectInfo(String userId);

    void loadInhabitantsInfo(String userId);
}
