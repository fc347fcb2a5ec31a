/*
 * Keeps a static map from each fragment to its presenter; findPresenter reads it and
 * unbindFragment removes the fragment's entry.
 */
package com.evridex.component.app;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The presenter bound to each fragment.
 */
public class MvpManager {
    /**
     * Weak keys let a fragment's entry disappear once the fragment is garbage-collected.
     */
    private static final Map<Fragment, MvpPresenter> fragmentPresenters = new WeakHashMap<>();

    public static MvpPresenter findPresenter(Fragment fragment) {
        return fragmentPresenters.get(fragment);
    }

    public static void unbindFragment(Fragment fragment) {
        fragmentPresenters.remove(fragment);
    }
}
