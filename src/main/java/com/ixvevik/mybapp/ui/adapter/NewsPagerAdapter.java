/*
 * Pager adapter whose page count and page titles both come from the NewsTypeItemInfo list passed
 * in, one page per entry, each titled by its type name.
 */
package com.ixvevik.mybapp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvevik.mybapp.bean.result.NewsTypeItemInfo;

import java.util.List;

public class NewsPagerAdapter extends FragmentPagerAdapter {
    /**
     * Kept by reference, so later edits to the caller's list change the count and the titles.
     */
    private List<NewsTypeItemInfo> mTilteLis;

    public NewsPagerAdapter(@NonNull FragmentManager fm, List<NewsTypeItemInfo> tilteLis) {
        super(fm);
        mTilteLis = tilteLis;
    }

    @Override
    public Fragment getItem(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return mTilteLis.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTilteLis.get(position).getTypeName();
    }
}
