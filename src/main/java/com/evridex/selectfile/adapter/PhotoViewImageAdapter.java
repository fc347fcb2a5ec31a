/*
 * Shows a swipeable pager of PhotoViews, one per URL in imageUrls, with each image loaded by
 * Glide. Each tap on a photo goes through AopClickAspect. The click listener builds a join point
 * from the static part prepared at class load and calls the aspect's before advice. It then hands
 * onViewClicked a closure whose run calls onPhotoClickAroundBody, which finishes the hosting
 * activity.
 */
package com.evridex.selectfile.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.evridex.aspectj.AopClickAspect;
import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PhotoViewImageAdapter extends PagerAdapter {
    // Static join point of the click lambda, advised by AopClickAspect
    private static JoinPoint.StaticPart clickStaticPart = null;

    private ArrayList<String> imageUrls;
    private AppCompatActivity activity;

    static {
        // clickStaticPart must be set before any click listener runs, because each tap passes it
        // to Factory.makeJP.
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("PhotoViewImageAdapter.java", PhotoViewImageAdapter.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$instantiateItem$0",
                        "com.evridex.selectfile.adapter.PhotoViewImageAdapter", "android.view.View", "view", "", "void"), 27);
    }

    public PhotoViewImageAdapter(ArrayList<String> imageUrls, AppCompatActivity activity) {
        this.imageUrls = imageUrls;
        this.activity = activity;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        PhotoView imageView = new PhotoView(activity);
        imageView.enable();
        // position indexes imageUrls directly, so it must be less than the size that getCount()
        // reports.
        Glide.with(activity).load(imageUrls.get(position))
                .into(imageView);

        container.addView(imageView);

        imageView.setOnClickListener(view -> {
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, view);
            AopClickAspect.aspectOf().beforePoint(point);
            AopClickAspect aspect = AopClickAspect.aspectOf();
            Object[] closureState = {this, view, point};
            // The state array holds the adapter, the view and the join point in that order,
            // matching the casts in PhotoViewImageAdapterClickClosure.run. finish() is reached
            // only through that closure, so whether a tap closes the screen depends on
            // onViewClicked.
            aspect.onViewClicked(new PhotoViewImageAdapterClickClosure(closureState).linkClosureAndJoinPoint(69648));
        });
        return imageView;
    }

    static final void onPhotoClickAroundBody(PhotoViewImageAdapter adapter, View view, JoinPoint point) {
        adapter.activity.finish();
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing.
        return imageUrls != null ? imageUrls.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, @NonNull Object object) {
        // instantiateItem returns the PhotoView itself as the page key, so an identity check is
        // enough.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager recreate every page on notifyDataSetChanged, so changes to
        // imageUrls are loaded again.
        return POSITION_NONE;
    }
}
