/*
 * Shows a swipeable preview of the FileItem list passed in the "urlList" extra, starting at the
 * "currentPosition" extra, with a 1-based page counter. Tapping the select view finishes with
 * RESULT_OK and returns the page currently shown under "currentPosition".
 */
package com.evridex.selectalbum.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.evridex.selectalbum.R;
import com.evridex.selectalbum.adapter.PhotoPagerAdapter;
import com.evridex.selectalbum.bean.FileItem;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.selectalbum.view.PhotoViewPager;

import java.util.ArrayList;

public class PhotoViewActivity extends AppCompatActivity {

    private PhotoViewPager pager;
    private TextView countView;
    private TextView selectView;
    /**
     * Index of the page on screen. It is updated on every page change, so the select button always
     * returns the page the user is looking at.
     */
    private int position;
    private ArrayList<FileItem> items;
    private PhotoPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view_img);
        StatusBarUtils.setLightStatusBar(this, Color.WHITE);
        initViews();
        initPager();
    }

    private void initViews() {
        pager = (PhotoViewPager) findViewById(R.id.view_pager_photo);
        countView = (TextView) findViewById(R.id.tv_image_count);
        selectView = (TextView) findViewById(R.id.tv_select);
        selectView.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("currentPosition", position);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @SuppressLint("SetTextI18n")
    private void initPager() {
        // With no extras nothing is set up, and the pager and counter stay empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            items = bundle.getParcelableArrayList("urlList");
            position = bundle.getInt("currentPosition");
            adapter = new PhotoPagerAdapter(items, this);
            pager.setAdapter(adapter);
            // Passing false jumps straight to the start page without a scroll animation.
            pager.setCurrentItem(position, false);
            // The counter is 1-based: position 0 in a 5-item list shows "1/5", and the last page
            // shows "5/5".
            countView.setText((position + 1) + "/" + items.size());
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int page) {
                    super.onPageSelected(page);
                    position = page;
                    countView.setText((position + 1) + "/" + items.size());
                }
            });

        }
    }
}
