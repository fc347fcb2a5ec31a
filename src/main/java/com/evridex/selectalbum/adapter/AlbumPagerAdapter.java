/*
 * Supplies a ViewPager with a fixed list of fragments and their tab titles, matched by index.
 */
package com.evridex.selectalbum.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evridex.selectalbum.fragment.BaseFileFragment;

import java.util.List;

public class AlbumPagerAdapter extends FragmentPagerAdapter {

    private final List<BaseFileFragment> fragments;
    private String[] titles;

    public AlbumPagerAdapter(FragmentManager fm, List<BaseFileFragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles array must be at least as long as the fragment list, or this index goes out
        // of bounds.
        return titles[position];
    }
}
