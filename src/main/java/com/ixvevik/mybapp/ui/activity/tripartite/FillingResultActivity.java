/*
 * Shows the outcome of submitting a request, chosen by the boolean extra "isScs". On success it
 * shows the "number" extra as the work-order number and relabels the button. On failure it shows
 * the "fail" extra, or a default message when that extra is null or empty. The screen has no
 * presenter or MVP view. The reset button closes it with result code 201, while the next button
 * and back icon close it with 200, so the caller can tell the exits apart.
 */
package com.ixvevik.mybapp.ui.activity.tripartite;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseMvpActivity;
import com.evridex.component.base.BasePresenter;
import com.evridex.component.base.BaseView;
import com.evridex.component.util.StatusBarUtils;
import com.ixvevik.mybapp.R;

public class FillingResultActivity extends BaseMvpActivity {

    @BindView(R.id.common_title_tv)
    TextView commonTitleTv;
    @BindView(R.id.filling_result_img)
    ImageView fillingResultImg;
    @BindView(R.id.filling_result_text)
    TextView fillingResultText;
    @BindView(R.id.filling_success_tv_tips)
    TextView fillingSuccessTvTips;
    @BindView(R.id.filling_result_des)
    TextView fillingResultDes;
    @BindView(R.id.filling_btn_reset)
    AppCompatButton fillingBtnReset;
    /**
     * Read from the "isScs" extra, and false when the extra is absent.
     */
    private boolean isSuccess;
    /**
     * Starts as empty text and is replaced by the "fail" extra on failure, falling back to a
     * default message when that extra is null or empty.
     */
    private String failMessage = "";

    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.zhihu_album_divider));
        commonTitleTv.setText("提交诉求");
        isSuccess = getIntent().getBooleanExtra("isScs", false);
        if (isSuccess) {
            String number = getIntent().getStringExtra("number");
            fillingResultImg.setImageResource(R.mipmap.introductory_img1);
            fillingResultText.setText("提交成功");
            fillingSuccessTvTips.setVisibility(View.VISIBLE);
            fillingSuccessTvTips.setText("工单编号：" + number);
            fillingResultDes.setText("请保存诉求工单编号，可凭诉求编号自主查询或致电 12345查询诉求办理进度。");
            fillingBtnReset.setText("继续提交");
        } else {
            failMessage = getIntent().getStringExtra("fail");
            if (TextUtils.isEmpty(failMessage)) {
                failMessage = "网络拥堵，请稍后进行提交";
            }
            fillingResultImg.setImageResource(R.mipmap.img_home_bg_blue);
            fillingResultText.setText("提交失败");
            fillingSuccessTvTips.setVisibility(View.GONE);
            fillingResultDes.setText(failMessage);
        }
    }

    /**
     * Both createPresenter and getMvpView return null, so the base class gets no presenter for
     * this screen.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView getMvpView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_filling_result;
    }

    /**
     * Bound by FillingResultActivity_ViewBinding. The view id chooses the result code.
     */
    @OnClick({R.id.common_left_iv, R.id.filling_next, R.id.filling_btn_reset})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.filling_btn_reset:
                setResult(201);
                finish();
                break;
            // The next button falls through to the back case, so both return result 200.
            case R.id.filling_next:
            case R.id.common_left_iv:
                setResult(200);
                finish();
                break;
        }
    }
}
