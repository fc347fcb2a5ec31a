/*
 * Shows a placeholder screen with a fixed title text and a back icon that closes it.
 */
package com.ixvevik.mybapp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evridex.component.util.StatusBarUtils;
import com.ixvevik.mybapp.R;

public class DevelopedActivity extends AppCompatActivity {

    @BindView(R.id.common_title_tv)
    TextView commonTitleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developed);
        // Binding must follow setContentView so that commonTitleTv is resolved before setText runs
        // below.
        ButterKnife.bind(this);
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.c_white));
        commonTitleTv.setText("待开发");
    }

    @OnClick(R.id.common_back_img)
    public void onClick() {
        finish();
    }
}
