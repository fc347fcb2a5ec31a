/*
 * Shows a swipeable preview of image URLs passed in the launching Intent, opening at a given index
 * and keeping the title's "n/total" counter in step with the selected page. Tapping save asks for
 * watermark text in a dialog and writes the on-screen page view to storage with that watermark,
 * while the share button writes the same view with no watermark. Both buttons find the visible
 * page by comparing each pager child's position with the pager's scroll offset, not by adapter
 * index.
 */
package com.ixvevik.mybapp.ui.activity.card;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.base.BasePresenter;
import com.evridex.component.base.BaseView;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.StorageUtils;
import com.evridex.component.view.Watermark;
import com.evridex.selectalbum.view.PhotoViewPager;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.ui.adapter.PhotoPagerAdapter;
import com.ixvevik.mybapp.weight.dialog.CommonDialog;

import java.util.ArrayList;

public class CardImgActivity extends BaseActivity {
    @BindView(R.id.viewPagerPhoto)
    PhotoViewPager viewPagerPhoto;
    @BindView(R.id.common_title_tv)
    TextView commonTitleTv;

    /**
     * Zero-based index of the selected page: first read from the extras, then updated by the page
     * listener, and shown one-based in the title.
     */
    private int currentPosition;
    private PhotoPagerAdapter photoAdapter;
    private ArrayList<String> urlList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_card_img;
    }

    /**
     * Reads the "urlList" and "currentPosition" extras; if there are no extras at all, the pager
     * gets no adapter and the title is left unchanged. A missing "currentPosition" key reads as 0,
     * so the first page is shown.
     */
    private void initPhotos() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            urlList = bundle.getStringArrayList("urlList");
            currentPosition = bundle.getInt("currentPosition");
            photoAdapter = new PhotoPagerAdapter(urlList, this);
            viewPagerPhoto.setAdapter(photoAdapter);
            // Passing false jumps straight to the requested page instead of animating past the
            // earlier ones.
            viewPagerPhoto.setCurrentItem(currentPosition, false);
            // The title is set by hand because the listener below is added after the jump and so
            // does not see it; e.g. currentPosition 2 with 5 URLs gives "（3/5）".
            commonTitleTv.setText("照片预览（" + (currentPosition + 1) + "/" + urlList.size() + "）");

            viewPagerPhoto.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    currentPosition = position;
                    commonTitleTv.setText("照片预览（" + (currentPosition + 1) + "/" + urlList.size() + "）");
                }
            });
        }
    }

    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.white));

        initPhotos();
    }

    @Override
    public BaseView getMvpView() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }


    /**
     * Returns the pager child laid out at the current scroll offset, i.e. the page on screen.
     */
    private View getCurrentPhotoView() {
        // A page's left edge minus the pager's left padding equals scrollX when that page is on
        // screen, so the child closest to that value is chosen. E.g. with 1080px pages and scrollX
        // 2160, the child at left 2160 has distance 0. Returns null when the pager has no
        // children.
        int scrollX = viewPagerPhoto.getScrollX();
        View current = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < viewPagerPhoto.getChildCount(); i++) {
            View child = viewPagerPhoto.getChildAt(i);
            int distance = Math.abs(child.getLeft() - viewPagerPhoto.getPaddingLeft() - scrollX);
            // The strict comparison keeps the earlier child when two are equally close.
            if (distance < best) {
                best = distance;
                current = child;
            }
        }
        return current;
    }

    @OnClick({R.id.tv_share, R.id.tv_save, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // Ask for a watermark text, then save the current photo with it
                CommonDialog dialog = new CommonDialog(context, "提示", "");
                dialog.show();
                dialog.showInput();
                dialog.setConfirmText("确定");
                dialog.setCancelText("取消");
                dialog.setListener((okOrCancel, view1) -> {
                    if (okOrCancel) {
                        String text = dialog.getInputText();
                        // Confirming with empty input saves nothing.
                        if (!TextUtils.isEmpty(text)) {
                            Watermark watermark = new Watermark(text);
                            // The view under the watermark is found at confirm time, so it is
                            // whichever page is showing when the user confirms.
                            StorageUtils.saveViewAsImage(context, getCurrentPhotoView(), watermark, "card");
                        }
                    } else {
                        view1.dismiss();
                    }
                });
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_share:
                // Same save as above but with a null watermark.
                StorageUtils.saveViewAsImage(context, getCurrentPhotoView(), null, "card");
                break;
        }
    }
}
