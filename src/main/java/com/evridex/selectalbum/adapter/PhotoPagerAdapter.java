/*
 * Feeds a ViewPager with one zoomable PhotoView per FileItem, loading each image by path with
 * Glide. Each page is a standalone view, created on demand and removed from the container when the
 * pager discards it.
 */
package com.evridex.selectalbum.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.evridex.selectalbum.bean.FileItem;
import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class PhotoPagerAdapter extends PagerAdapter {
    private ArrayList<FileItem> photos;
    private AppCompatActivity activity;

    public PhotoPagerAdapter(ArrayList<FileItem> photos, AppCompatActivity activity) {
        this.photos = photos;
        this.activity = activity;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        PhotoView photoView = new PhotoView(activity);
        photoView.enable();
        Glide.with(activity).load(photos.get(position).getPath()).into(photoView);
        container.addView(photoView);
        // Tapping a photo finishes the hosting activity without setting a result here.
        photoView.setOnClickListener(view -> activity.finish());
        return photoView;
    }

    @Override
    public int getCount() {
        return photos != null ? photos.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page instead of
        // keeping existing ones.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so an identity comparison is
        // enough.
        return view == object;
    }
}
