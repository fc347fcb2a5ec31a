/*
 * Loads the collect-select list through a CollectSelectRepository and passes the resulting list or
 * error to a CollectSelectView2. This presenter is the repository's CollectSelectView, so
 * loadCollectSelect starts the request and the two callbacks below finish it. Both skip delivery
 * when no listener was given.
 */
package com.ixvevik.mybapp.mvp.presenter;

import com.ixvevik.mybapp.api.CollectSelectRepository;
import com.ixvevik.mybapp.bean.result.GetCollectSelectInfo;
import com.ixvevik.mybapp.mvp.view.CollectSelectView2;
import com.ixvevik.mybapp.mvp.view.CollectSelectView;

import java.util.List;

public class CollectSelectPresenter implements CollectSelectView {
    /**
     * Created during field initialization with this, before the constructor sets listener.
     */
    private final CollectSelectRepository helper = new CollectSelectRepository(this);
    private final CollectSelectView2 listener;

    public CollectSelectPresenter(CollectSelectView2 listener) {
        this.listener = listener;
    }

    public void loadCollectSelect() {
        helper.loadCollectSelect();
    }

    @Override
    public void onCollectSelectLoaded(List<GetCollectSelectInfo> list) {
        if (listener == null) {
            return;
        }
        listener.onCollectSelectLoaded(list);
    }

    @Override
    public void onCollectSelectError(String message) {
        if (listener == null) {
            return;
        }
        listener.onCollectSelectError(message);
    }
}
