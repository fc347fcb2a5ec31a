/*
 * Pages through a list of image URLs, building a fresh PhotoView for each page, calling enable on
 * it and loading its URL with Glide. Each page is keyed by its view, which is removed from the
 * container when the pager discards the page.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 图片预览适配器
 */
public class PhotoPagerAdapter extends PagerAdapter {

    private final ArrayList<String> photoUrls;
    private final AppCompatActivity activity;

    public PhotoPagerAdapter(ArrayList<String> photoUrls, AppCompatActivity activity) {
        this.photoUrls = photoUrls;
        this.activity = activity;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(activity);
        photoView.enable();
        Glide.with(activity).load(photoUrls.get(position)).into(photoView);
        container.addView(photoView);
        return photoView;
    }

    @Override
    public int getCount() {
        if (photoUrls != null) {
            return photoUrls.size();
        }
        return 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every existing page as stale, so notifyDataSetChanged rebuilds all
        // pages instead of keeping the old views.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the added view itself as the
        // page key.
        return view == object;
    }
}
