/*
 * Shows one suggestion record, passed in the intent extra "complaint_record", as a read-only page:
 * title, content, creation time, a status label with feedback shown only when processed, an
 * optional app name, and a three-column grid of pictures. init relies on the @BindView fields
 * already being filled by SuggestionsDetailsActivity_ViewBinding. Tapping a picture opens
 * OPhotoViewActivity with every picture path and the tapped index, and the back icon closes the
 * page. No presenter or MVP view is used.
 */
package com.ixvevik.mybapp.ui.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.base.BasePresenter;
import com.evridex.component.base.BaseView;
import com.evridex.component.util.StatusBarUtils;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.ClueFileBean;
import com.ixvevik.mybapp.bean.result.ComplaintRecordInfoRes;
import com.ixvevik.mybapp.constant.Constants;
import com.ixvevik.mybapp.ui.activity.OPhotoViewActivity;
import com.ixvevik.mybapp.ui.adapter.SuggestionsPicAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情界面
 */
public class SuggestionsDetailsActivity extends BaseActivity {

    @BindView(R.id.common_left_iv)
    ImageView commonLeftIv;//返回
    @BindView(R.id.common_title_tv)
    TextView commonTitleTv;//标题

    @BindView(R.id.suggestions_title)
    TextView suggestionsTitle;//标题
    @BindView(R.id.suggestions_process)
    TextView suggestionsProcess;
    @BindView(R.id.suggestions_describe)
    TextView suggestionsDescribe;
    @BindView(R.id.suggestions_recycler_pic)
    RecyclerView suggestionsRecyclerPic;

    @BindView(R.id.suggestions_feedback_layout)
    LinearLayout suggestionsFeedbackLayout;
    @BindView(R.id.suggestions_feedback)
    TextView suggestionsFeedback;

    @BindView(R.id.suggestions_feedback_time_layout)
    LinearLayout suggestionsFeedbackTimeLayout;
    @BindView(R.id.suggestions_crate_time)
    TextView suggestionsCrateTime;
    @BindView(R.id.suggestions_feedback_time)
    TextView suggestionsFeedbackTime;
    @BindView(R.id.common_container)
    RelativeLayout commonContainer;
    @BindView(R.id.suggestions_app_layout)
    LinearLayout suggestionsAppLayout;
    @BindView(R.id.suggestions_app)
    TextView suggestionsApp;

    /**
     * Created in init; its click listener is the only one with behaviour, as this page never adds
     * or deletes pictures.
     */
    private SuggestionsPicAdapter picAdapter;
    /**
     * Shared with the adapter by reference; init appends one entry per path in the record's
     * picture string.
     */
    private final List<ClueFileBean> picList = new ArrayList<>();

    @Override
    public void init() {
        // Paints the status bar and header in the button colour, with a back icon and white title
        // to match.
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.button_clickable_color));
        commonLeftIv.setImageResource(R.mipmap.back_black_wite);
        commonContainer.setBackgroundResource(R.color.button_clickable_color);
        commonTitleTv.setTextColor(getResources().getColor(R.color.white));
        // The record may be absent or of another type; a missing record leaves the text views as
        // the layout defines them and, further down, hides the picture grid.
        ComplaintRecordInfoRes complaintRecord = (ComplaintRecordInfoRes) getIntent().getSerializableExtra("complaint_record");
        if (complaintRecord!=null) {
            suggestionsTitle.setText(complaintRecord.getTitle());
            suggestionsDescribe.setText(complaintRecord.getContent());
            // 已处理
            if (complaintRecord.getStatus().equals(Constants.STATUS_PROCESSED)) {
                // The header title doubles as the status label; only the processed status shows
                // the opinion and its update time, and any other status hides both feedback rows.
                commonTitleTv.setText("已处理");
                suggestionsFeedbackLayout.setVisibility(View.VISIBLE);
                suggestionsFeedbackTimeLayout.setVisibility(View.VISIBLE);
                suggestionsFeedback.setText(complaintRecord.getOpinion());
                suggestionsFeedbackTime.setText(complaintRecord.getUpdateTime());
            } else {
                commonTitleTv.setText("待处理");
                suggestionsFeedbackLayout.setVisibility(View.GONE);
                suggestionsFeedbackTimeLayout.setVisibility(View.GONE);
            }
            suggestionsCrateTime.setText(complaintRecord.getCreateTime());
            // The app row is only ever made visible here; with an empty name it keeps whatever
            // visibility the layout gives it.
            if (!TextUtils.isEmpty(complaintRecord.getAppName())){
                suggestionsAppLayout.setVisibility(View.VISIBLE);
                suggestionsApp.setText(complaintRecord.getAppName());
            }
        }


        picAdapter = new SuggestionsPicAdapter(this, 3, false);
        // Three columns per row in the picture grid.
        GridLayoutManager picLayoutManager = new GridLayoutManager(this, 3);
        suggestionsRecyclerPic.setLayoutManager(picLayoutManager);
        // The adapter is given the list before it is filled and given it again after the loop, so
        // it sees the parsed entries.
        picAdapter.setFiles(picList);
        suggestionsRecyclerPic.setAdapter(picAdapter);
        // Picture info is a comma-separated list of paths, e.g. "a.jpg,b.jpg" gives two entries in
        // that order; String.split drops trailing empty pieces, so "a.jpg," yields one entry, but
        // "a.jpg,,b.jpg" yields an empty middle one.
        String tags = complaintRecord != null ? complaintRecord.getPicInfo() : null;
        if (!TextUtils.isEmpty(tags)) {
            suggestionsRecyclerPic.setVisibility(View.VISIBLE);
            String[] split = tags.split(",");
            for (int i = 0; i < split.length; i++) {
                ClueFileBean clueFileBean = new ClueFileBean();
                clueFileBean.setPicPath(split[i]);
                picList.add(clueFileBean);
            }
            picAdapter.setFiles(picList);
        } else {
            suggestionsRecyclerPic.setVisibility(View.GONE);
        }
        picAdapter.setListener(new SuggestionsPicAdapter.PicActionListener() {
            @Override
            public void onPicClick(int position, List<ClueFileBean> files) {
                // Paths are copied in adapter order, so the clicked position indexes the same
                // picture in the new list.
                ArrayList<String> imgUrlList = new ArrayList<>();
                for (ClueFileBean clueFileBean : files) {
                    imgUrlList.add(clueFileBean.getPicPath());
                }
                Intent intent = new Intent(context, OPhotoViewActivity.class);
                Bundle bundle = new Bundle();
                // The keys "urlList" and "currentPosition" must match the ones OPhotoViewActivity
                // reads.
                bundle.putStringArrayList("urlList", imgUrlList);
                bundle.putInt("currentPosition", position);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            // Delete and add are left empty because this page only displays pictures.
            @Override
            public void onDeleteClick(int position) {
            }

            @Override
            public void onAddClick() {
            }
        });
    }

    /**
     * Bound to the back icon by the binding class, which calls this with no view argument.
     */
    @OnClick(R.id.common_left_iv)
    public void onClick() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_suggestions_details;
    }

    /**
     * No presenter, so this page loads no data of its own and relies only on the intent extra.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Returns null alongside the null presenter, as there is no MVP view to attach.
     */
    @Override
    public BaseView getMvpView() {
        return null;
    }

}
