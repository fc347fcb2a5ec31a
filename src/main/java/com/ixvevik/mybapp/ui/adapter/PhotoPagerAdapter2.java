/*
 * Full-screen image pager for a list of URLs, in which each page is a PhotoView filled by Glide
 * and added straight into the container. Each page's key object is the view itself, so
 * isViewFromObject compares by identity and destroyItem removes that view. A tap on a page goes
 * through AopClickAspect, using a join point built from a static part made when the class loads.
 * finishOnClick finishes the hosting activity.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.evridex.aspectj.AopClickAspect;
import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;

public class PhotoPagerAdapter2 extends PagerAdapter {
  private ArrayList<String> imageUrls;//图片链接集合
  private AppCompatActivity activity;
  
  public PhotoPagerAdapter2(ArrayList<String> imageUrls, AppCompatActivity activity) {
    this.imageUrls = imageUrls;
    this.activity = activity;
  }
  
  @Override
  public int getCount() {
    // A null list gives an empty pager.
    if (imageUrls != null) {
      return imageUrls.size();
    }
    return 0;
  }
  
  @Override
  public Object instantiateItem(ViewGroup container, final int position) {
    // Each call builds a new PhotoView; page views are not reused.
    PhotoView mImageView = new PhotoView(activity);
    mImageView.enable();
    Glide.with(activity).load(imageUrls.get(position)).into(mImageView);
    container.addView(mImageView);
    //单击图片关闭当前activity
    mImageView.setOnClickListener(v -> {
      // Inside the lambda, this is the adapter, so the state passed on is adapter, view, join
      // point.
      JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
      AopClickAspect.aspectOf().beforePoint(joinPoint);
      AopClickAspect.aspectOf().onViewClicked(new AreaClickCall(new Object [] {this, v, joinPoint})
              .linkClosureAndJoinPoint(69648));
    });
    return mImageView;
  }
  
  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }
  
  @Override
  public int getItemPosition(Object object) {
    // Returning POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged instead
    // of keeping existing ones.
    return POSITION_NONE;
  }
  
  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }
  
  
  private static JoinPoint.StaticPart clickJoinPoint;
  static {
    initJoinPoints();
  }
  
  /**
   * Runs once from the static block, so clickJoinPoint exists before any page can be tapped.
   */
  private static void initJoinPoints() {
    Factory factory =
            new Factory("OPhotoViewImageAdapter.java", PhotoPagerAdapter2.class);
    clickJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1002", "lambda$instantiateItem$0",
                    "com.ixvevik.mybapp.ui.adapter.PhotoPagerAdapter2", "android.view.View", "view", "", "void"),
            30);
  }
  //点击方法
  static final void finishOnClick(PhotoPagerAdapter2 adapter, View view, JoinPoint joinPoint) {
    //单击图片退出activity
    adapter.activity.finish();
  }
  
}
