package com.ixvevik.mybapp.weight;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the open/closed state of recycled SwipeRevealLayout rows by item key, so a rebound row
 * shows its item's state, and keeps only one row open at a time.
 */
public class SwipeRevealStateManager {

    private final Map<String, Boolean> openStates = new HashMap<>();
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();

    public void registerLayout(SwipeRevealLayout layout, String key) {
        layouts.values().remove(layout);
        layouts.put(key, layout);
        layout.stateListener = null;
        Boolean open = openStates.get(key);
        if (open != null && open) {
            layout.open(false);
        } else {
            layout.close(false);
        }
        layout.stateListener = (view, opened) -> {
            if (opened) {
                openStates.clear();
            }
            openStates.put(key, opened);
            if (opened) {
                for (Map.Entry<String, SwipeRevealLayout> entry : layouts.entrySet()) {
                    if (!entry.getKey().equals(key) && entry.getValue().isOpened()) {
                        entry.getValue().close(true);
                    }
                }
            }
        };
    }
}
