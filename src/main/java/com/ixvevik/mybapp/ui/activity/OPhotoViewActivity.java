/*
 * Shows a swipeable pager of photos whose URLs arrive in the launching intent, with a
 * "current/total" page counter. onCreate sets the layout, applies a white light status bar through
 * setStatusBar, binds the pager and counter views, and then calls initViewPager. bindViews must
 * run before initViewPager because the latter writes to both views. A page-change listener keeps
 * currentPosition and the counter in step as the user swipes.
 */
package com.ixvevik.mybapp.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.evridex.selectalbum.view.PhotoViewPager;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.ui.adapter.PhotoPagerAdapter2;

import java.util.ArrayList;

public class OPhotoViewActivity extends AppCompatActivity {

  private PhotoPagerAdapter2 adapter;
  private PhotoViewPager viewPager;
  private int currentPosition;
  private TextView pageCounter;

  private ArrayList<String> urlList;

  private void initViewPager() {
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      urlList = bundle.getStringArrayList( "urlList" );
      // getInt yields 0 when the key is absent, so the pager then opens on the first photo.
      currentPosition = bundle.getInt( "currentPosition" );
      adapter = new PhotoPagerAdapter2( urlList,this );
      viewPager.setAdapter( adapter );
      // Passing false jumps straight to the start page with no scroll animation.
      viewPager.setCurrentItem( currentPosition,false );
      // The counter is 1-based: position 0 of five URLs shows "1/5".
      pageCounter.setText( (currentPosition + 1) + "/" + urlList.size() );
      viewPager.addOnPageChangeListener( new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
          super.onPageSelected( position );
          currentPosition = position;
          pageCounter.setText( (currentPosition + 1) + "/" + urlList.size() );
        }
      } );
    }
  }

  private void bindViews() {
    viewPager = (PhotoViewPager) findViewById( R.id.vp_view_pager );
    pageCounter = (TextView) findViewById( R.id.tv_page_counter );
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate( savedInstanceState );
    setContentView( R.layout.activity_o_photo_view );
    setStatusBar( this,Color.WHITE );
    bindViews();
    initViewPager();
  }

  /**
   * 设置状态栏颜色
   */
  public static void setStatusBar(Activity activity,int color) {
    int sdkInt = Build.VERSION.SDK_INT;
    if (sdkInt >= Build.VERSION_CODES.KITKAT) {
      // Only API 23 and above are changed, since the light status bar flag used below needs that
      // level.
      if (sdkInt >= Build.VERSION_CODES.M) {
        Window window = activity.getWindow();
        window.setBackgroundDrawableResource( R.color.shop_line_backs );
        View decorView = window.getDecorView();
        // Lets content draw behind the status bar and switches its icons to dark, so they stay
        // visible on the white bar.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility( option );
        window.setStatusBarColor( color );
        // 获取根视图,和主题有关的
        ViewGroup contentLayout = (ViewGroup) window.findViewById( android.R.id.content );
        // onCreate calls this after setContentView, so the first child is the inflated layout
        // root.
        View childView = contentLayout.getChildAt( 0 );
        if (childView != null) {
          // Pads the layout root by the status bar inset so content isn't drawn under it despite
          // the fullscreen layout flag.
          childView.setFitsSystemWindows( true );
          ViewCompat.requestApplyInsets( childView );
        }
      }
    }
  }

}
