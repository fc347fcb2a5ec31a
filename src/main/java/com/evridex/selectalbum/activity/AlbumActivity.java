/*
 * Hosts the picture-picking screen: a ViewPager with one PictureFragment, a title, a back button
 * and a confirm button. The selection lives here as a set of paths and a list of FileItem objects.
 * Getters hand these out, along with the title view, so other code can read and change the
 * selection and update the title. The confirm button returns the selection to the caller through
 * the result intent, but only when at least one item is selected.
 */
package com.evridex.selectalbum.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.evridex.selectalbum.R;
import com.evridex.selectalbum.adapter.AlbumPagerAdapter;
import com.evridex.selectalbum.bean.FileItem;
import com.evridex.selectalbum.fragment.BaseFileFragment;
import com.evridex.selectalbum.fragment.PictureFragment;
import com.evridex.component.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class AlbumActivity extends AppCompatActivity {

    private LinearLayout backButton;
    private TextView titleView;
    private TextView confirmButton;
    private ViewPager viewPager;
    private AlbumPagerAdapter pagerAdapter;
    /**
     * Upper limit read from the "max" extra. It stays 1 when the caller passes none, and it is
     * sent back in the result either way.
     */
    private int maxCount = 1;
    List<BaseFileFragment> fragmentList = new ArrayList<>();
    String[] pageTitles = {"图片"};
    /**
     * Paths of the selected items. Because it is a set, each path appears at most once however
     * often it is added.
     */
    private HashSet<String> selectedPaths = new HashSet<>();
    private ArrayList<FileItem> selectedItems;
    private String albumTitle = "相册";

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.f_activity_local_file);
        StatusBarUtils.setLightStatusBar(this, Color.WHITE);
        backButton = findViewById(R.id.f_ll_back);
        titleView = findViewById(R.id.f_tv_title);
        confirmButton = findViewById(R.id.f_tv_confirm);
        viewPager = findViewById(R.id.f_vp);
        maxCount = getIntent().getIntExtra("max", maxCount);
        selectedItems = selectedItems == null ? new ArrayList<>() : selectedItems;
        if (selectedItems.size() > 0) {
            for (FileItem item : selectedItems) {
                selectedPaths.add(item.getPath());
            }
        }
        if (selectedItems.size() > 0) {
            titleView.setText("已选" + selectedItems.size() + "个");
        } else {
            titleView.setText(albumTitle);
        }
        // The adapter reads fragmentList and pageTitles by the same index, so both need one entry
        // per page. Here each has exactly one.
        fragmentList.add(new PictureFragment());
        pagerAdapter = new AlbumPagerAdapter(getSupportFragmentManager(), fragmentList, pageTitles);
        viewPager.setAdapter(pagerAdapter);
        bindListeners();
    }


    private void bindListeners() {
        confirmButton.setOnClickListener(v -> {
            // A null or empty selection shows a toast instead of finishing, so this button never
            // returns RESULT_OK without items.
            if (selectedItems != null && selectedItems.size() > 0) {
                finishWithResult();
            } else {
                Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show();
            }
        });
        backButton.setOnClickListener(v -> onBackPressed());
    }

    public void finishWithResult() {
        Intent intent = new Intent();
        if (selectedItems.size() > 0) {
            // The first selected item is returned under "album_data", the whole selection under
            // "file". "max" is echoed back beside them.
            intent.putExtra("album_data", selectedItems.get(0));
            intent.putParcelableArrayListExtra("file", selectedItems);
        }
        // With an empty selection the result still carries RESULT_OK, but its only extra is "max".
        intent.putExtra("max", maxCount);
        setResult(RESULT_OK, intent);
        finish();
        // This runs after finish() so that these animations replace the default transition used
        // when the activity closes.
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    public int getMaxCount() {
        return maxCount;
    }

    /**
     * Returns the live set, not a copy, so callers that add or remove paths change this activity's
     * state directly.
     */
    public HashSet<String> getSelectedPaths() {
        return selectedPaths;
    }

    public ArrayList<FileItem> getSelectedItems() {
        return selectedItems;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public TextView getTitleView() {
        return titleView;
    }
}
