/*
 * Shows the detail of one request record. init reads the caseGuid and serialNum extras, asks the
 * presenter to load the record, and sets up a three-column picture grid backed by picList. When
 * showDetails receives the result, it fills the text views and switches the status label and time
 * section by infoType. It also appends one ClueFileBean per attachment to picList and hands the
 * list back to the adapter. Tapping a picture collects the path of every picture in the adapter's
 * list and opens OPhotoViewActivity at the tapped position.
 */
package com.ixvevik.mybapp.ui.activity.tripartite;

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

import com.evridex.component.base.BaseMvpActivity;
import com.evridex.component.util.StatusBarUtils;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.ClueFileBean;
import com.ixvevik.mybapp.bean.result.FillingDetailsRes;
import com.ixvevik.mybapp.mvp.presenter.tripartite.FillingDetailsPresenter;
import com.ixvevik.mybapp.mvp.view.FillingDetailsView;
import com.ixvevik.mybapp.ui.activity.OPhotoViewActivity;
import com.ixvevik.mybapp.ui.adapter.SuggestionsPicAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements FillingDetailsView itself, so getMvpView can return this activity as the view that
 * the base class pairs with FillingDetailsPresenter.
 */
public class FillingDetailsActivity extends BaseMvpActivity<FillingDetailsView, FillingDetailsPresenter> implements FillingDetailsView {

    @BindView(R.id.common_left_iv)
    ImageView commonLeftIv;
    @BindView(R.id.common_title_tv)
    TextView commonTitleTv;
    @BindView(R.id.f_detail_number)
    TextView fDetailNumber;//编号
    @BindView(R.id.f_detail_process_text)
    TextView fDetailProcessText;//状态
    @BindView(R.id.f_detail_title)
    TextView fDetailTitle;//标题
    @BindView(R.id.f_detail_des)
    TextView fDetailDes;//内容
    @BindView(R.id.f_detail_recycler_pic)
    RecyclerView fDetailRecyclerPic;//图片列表
    @BindView(R.id.f_detail_time)
    TextView fDetailTime;
    @BindView(R.id.f_detail_process)
    TextView fDetailProcess;
    @BindView(R.id.g_detail_Hf)
    TextView gDetailHf;
    @BindView(R.id.g_detail_Df)
    TextView gDetailDf;
    @BindView(R.id.f_detail_time_dw)
    TextView fDetailTimeDw;
    @BindView(R.id.f_detail_time_df)
    TextView fDetailTimeDf;
    @BindView(R.id.g_detail_remaining_time)
    TextView gDetailRemainingTime;
    @BindView(R.id.g_detail_JG)
    LinearLayout gDetailJG;
    @BindView(R.id.g_detail_ZF)
    LinearLayout gDetailZF;
    @BindView(R.id.f_detail_process_layout)
    LinearLayout fDetailProcessLayout;
    @BindView(R.id.f_detail_time_layout)
    RelativeLayout fDetailTimeLayout;
    @BindView(R.id.g_detail_Name)
    TextView gDetailName;
    @BindView(R.id.g_detail_public)
    TextView gDetailPublic;

    /**
     * Adapter for the attachment grid. It is created in init and given picList again after
     * showDetails adds attachments.
     */
    private SuggestionsPicAdapter picAdapter;

    private String caseGuid;

    private String serialNum;

    /**
     * Backing list for the picture grid. It starts empty, and showDetails adds one entry per
     * attachment without clearing it first.
     */
    private final List<ClueFileBean> picList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_filling_details;
    }

    @Override
    public FillingDetailsPresenter createPresenter() {
        return new FillingDetailsPresenter();
    }

    @Override
    public FillingDetailsView getMvpView() {
        return this;
    }

    @Override
    public void init() {
        StatusBarUtils.setStatusBarDarkMode(this, true, true);
        commonTitleTv.setText("诉求详情");
        // Both extras are put by FillingScheduleActivity.onItemClick. A missing extra comes back
        // as null and is passed to the presenter unchanged.
        caseGuid = getIntent().getStringExtra("caseGuid");
        serialNum = getIntent().getStringExtra("serialNum");
        presenter.loadDetails(caseGuid, serialNum);
        picAdapter = new SuggestionsPicAdapter(this,6,false);
        // Three columns per row. The adapter receives the shared picList before any attachment has
        // arrived, so the grid starts empty.
        fDetailRecyclerPic.setLayoutManager(new GridLayoutManager(this,3));
        picAdapter.setFiles(picList);
        fDetailRecyclerPic.setAdapter(picAdapter);

        // The add and delete callbacks do nothing on this screen; only a picture tap has an
        // effect.
        picAdapter.setListener(new SuggestionsPicAdapter.PicActionListener() {
            @Override
            public void onAddClick() {
            }

            @Override
            public void onDeleteClick(int position) {

            }

            @Override
            public void onPicClick(int position, List<ClueFileBean> fileBeans) {
                // The viewer takes plain path strings under "urlList". For example, with three
                // pictures and position 1, it opens on the second picture.
                ArrayList<String> urlList = new ArrayList<>();
                for (ClueFileBean fileBean : fileBeans) {
                    urlList.add(fileBean.getPicPath());
                }
                Intent intent = new Intent(mContext, OPhotoViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("urlList", urlList);
                bundle.putInt("currentPosition", position);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Returns "" for both null and an empty string, and otherwise returns the value unchanged. The
     * text fields below go through it before setText.
     */
    public String emptyIfNull(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    @Override
    public void showDetails(FillingDetailsRes res) {
        // The serial number is set directly, without emptyIfNull.
        fDetailNumber.setText(res.getSerialNum()); //流水号

        // An infoType of "2" marks a handled record, which gets a grey label and a hidden time
        // section. Any other value, including null, shows the in-progress label and the time
        // section.
        if ("2".equals(res.getInfoType())) {
            fDetailProcessText.setText("已处理");
            fDetailProcessText.setTextColor(getResources().getColor(R.color.FF999999));
            fDetailTimeLayout.setVisibility(View.GONE);
        } else {
            fDetailTimeLayout.setVisibility(View.VISIBLE);
            fDetailProcessText.setText("处理中");
            fDetailProcessText.setTextColor(getResources().getColor(R.color.bright_foreground_inverse_material_dark));
        }

        gDetailName.setText(emptyIfNull(res.getRqstPerson()));//求助人
        // Only an isPublic of "1" shows the public text; null or any other value shows the
        // not-public text.
        if ("1".equals(res.getIsPublic())) { //是否公开
            gDetailPublic.setText("公开");
        } else {
            gDetailPublic.setText("不公开");
        }
        fDetailTitle.setText(emptyIfNull(res.getRqstTitle())); //标题
        fDetailDes.setText(emptyIfNull(res.getRqstContent())); //详情
        fDetailTime.setText(emptyIfNull(res.getRqstTime())); //送达时间

        gDetailRemainingTime.setText(emptyIfNull(res.getFinishSparetime())); //剩余办理时限
        fDetailTimeDw.setText(emptyIfNull(res.getAnswerOu())); //办理单位
        fDetailTimeDf.setText(emptyIfNull(res.getAnswerTime())); //答复时间

        //遍历图片数据
        if (res.getAttachFiles() != null && res.getAttachFiles().size() > 0) {
            fDetailRecyclerPic.setVisibility(View.VISIBLE);
            for (int i = 0; i < res.getAttachFiles().size(); i++) {
                FillingDetailsRes.AttachFilesDTO attachFilesDTO = res.getAttachFiles().get(i);
                ClueFileBean clueFileBean = new ClueFileBean();
                // Each full path is a fixed host prefix followed by the attachment's attachUrl.
                clueFileBean.setPicPath("https://files.example" + attachFilesDTO.getAttachUrl());
                picList.add(clueFileBean);

            }
            // Passes the filled list back to the adapter once, after all attachments have been
            // added.
            picAdapter.setFiles(picList);
        } else {
            fDetailRecyclerPic.setVisibility(View.GONE);
        }

    }

    @Override
    public void onError(String errorCode) {

    }

    /**
     * Back icon. The click is wired by FillingDetailsActivity_ViewBinding and only closes the
     * screen.
     */
    @OnClick(R.id.common_left_iv)
    public void onClick() {
        finish();
    }

}
