/*
 * Collects a citizen request (contact details, gender, title, description, county, street,
 * address, photos and several yes/no options), checks it and passes it with the photo paths to
 * FillingPresenter, then opens FillingResultActivity with the outcome. init pre-fills contact data
 * from the cached user, fades the title bar with scrolling, wires the description counter and the
 * photo grid, and asks the presenter for the area list, which returns through setCountyList.
 * Photos picked with Matisse come back in onActivityResult, which keeps picPaths and clueFiles in
 * step index for index. The result screen's answer either closes this screen or scrolls the form
 * to the top.
 */
package com.ixvevik.mybapp.ui.activity.tripartite;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.evridex.component.base.BaseMvpActivity;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.utils.ThreadPoolUtils;
import com.evridex.component.util.ToastUtils;
import com.evridex.component.util.RegexUtils;
import com.evridex.jsbridgesdk.bean.SystemBean;
import com.evridex.jsbridgesdk.utils.JSWebViewHelper;
import com.evridex.jsbridgesdk.utils.SystemManager;
import com.evridex.matisse.CaptureMode;
import com.evridex.matisse.Matisse;
import com.evridex.matisse.MimeType;
import com.evridex.matisse.SelectionCreator;
import com.evridex.matisse.internal.entity.SelectionSpec;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.requst.FillingInfoReq;
import com.ixvevik.mybapp.bean.result.AddCaseInfoRes;
import com.ixvevik.mybapp.bean.result.ClueFileBean;
import com.ixvevik.mybapp.bean.result.CnsAreaListInfo;
import com.ixvevik.mybapp.bean.result.user.UserInfo;
import com.ixvevik.mybapp.data.storage.UserManager;
import com.ixvevik.mybapp.mvp.presenter.tripartite.FillingPresenter;
import com.ixvevik.mybapp.mvp.view.FillingView;
import com.evridex.component.util.IdCardChecker;
import com.ixvevik.mybapp.ui.activity.OPhotoViewActivity;
import com.ixvevik.mybapp.ui.adapter.SuggestionsPicAdapter;
import com.ixvevik.mybapp.weight.scrollpicker.ScrollPickerPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 12345立案申请.
 */
public class RequestFillingActivity extends BaseMvpActivity<FillingView, FillingPresenter> implements FillingView,
    TextWatcher {
  @BindView(R.id.filling_tv_right)
  TextView fillingTvRight;
  @BindView(R.id.filling_common_container)
  RelativeLayout fillingCommonContainer;
  @BindView(R.id.filling_banner)
  ImageView fillingBanner;
  @BindView(R.id.filling_scroll)
  NestedScrollView fillingScroll;
  @BindView(R.id.filling_left_iv)
  ImageView fillingLeftIv;
  @BindView(R.id.filling_title_tv)
  TextView fillingTitleTv;
  @BindView(R.id.filling_name_et)
  AppCompatEditText fillingNameEt;
  @BindView(R.id.filling_phone_et)
  AppCompatEditText fillingPhoneEt;

  @BindView(R.id.filling_personnel_tv_cb_male)
  TextView fillingPersonnelTvCbMale;
  @BindView(R.id.filling_personnel_cb_male)
  CheckBox fillingPersonnelCbMale;

  @BindView(R.id.filling_personnel_tv_cb_female)
  TextView fillingPersonnelTvCbFemale;

  @BindView(R.id.filling_personnel_cb_female)
  CheckBox fillingPersonnelCbFemale;

  @BindView(R.id.filling_title_et)
  AppCompatEditText fillingTitleEt;
  @BindView(R.id.filling_des_et)
  AppCompatEditText fillingDesEt;
  @BindView(R.id.filling_des_num)
  TextView fillingDesNum;
  @BindView(R.id.filling_select_county)
  RelativeLayout fillingSelectCounty;

  @BindView(R.id.filling_county_text)
  TextView fillingCountyText;

  @BindView(R.id.filling_select_tree)
  RelativeLayout fillingSelectTree;

  @BindView(R.id.filling_tree_text)
  TextView fillingTreeText;

  @BindView(R.id.filling_address_et)
  AppCompatEditText fillingAddressEt;

  @BindView(R.id.filling_recycler_view_pic)
  RecyclerView fillingRecyclerViewPic;

  @BindView(R.id.filling_translation)
  ImageView fillingTranslation;

  @BindView(R.id.filling_private_tv)
  TextView fillingPrivateTv;

  @BindView(R.id.filling_private_cb)
  CheckBox fillingPrivateCb;

  @BindView(R.id.filling_private_layout)
  LinearLayout fillingPrivateLayout;

  @BindView(R.id.filling_public_tv)
  TextView fillingPublicTv;

  @BindView(R.id.filling_public_cb)
  CheckBox fillingPublicCb;

  @BindView(R.id.filling_public_layout)
  LinearLayout fillingPublicLayout;

  @BindView(R.id.filling_no_visit_type)
  CheckBox fillingNoVisitType;

  @BindView(R.id.filling_visit_type)
  CheckBox fillingVisitType;

  @BindView(R.id.filling_personnel_type)
  CheckBox fillingPersonnelType;

  @BindView(R.id.filling_company_type)
  CheckBox fillingCompanyType;

  @BindView(R.id.filling_yh)
  TextView fillingYh;
  @BindView(R.id.title)
  TextView title;
  /**
   * Banner and title bar heights are read again on every scroll event, and scrollOffset keeps the
   * last scrollY.
   */
  private int bannerHeight;
  private int titleBarHeight;
  private int scrollOffset;
  /**
   * Toggled by the translation icon and sent as isSecret "1" or "0".
   */
  private boolean isSecret = false;
  /**
   * Set by onTextChanged and read by afterTextChanged in the same edit, to enforce the
   * 500-character limit.
   */
  private CharSequence currentText;
  private int selectionStart, selectionEnd;
  /**
   * Defaults to male; init replaces it with the value derived from the cached user's ID card
   * number.
   */
  private boolean isMale = true;
  private boolean isPublic = true;

  private boolean isReplyEnabled = true;


  /**
   * Set true by the personnel option and false by the company option; the request sends "0" for
   * true and "1" for false.
   */
  private boolean isCompany = true;

  /**
   * Stays null until setCountyList runs; countyPickListener looks up the area code in it.
   */
  private List<CnsAreaListInfo.JsonListDTO.ChildrenDTO> countyList;
  /**
   * Parallel to picPaths: entry i in both lists describes the same file, so every add and remove
   * touches both at the same index.
   */
  private final List<ClueFileBean> clueFiles = new ArrayList<>();
  /**
   * Insert position used while a batch of picked images is added; reset to 0 once the batch is
   * shown.
   */
  protected int uploadCount = 0;
  List<String> picPaths = new ArrayList<>();
  List<String> countyNames = new ArrayList<>();
  List<String> streetNames = new ArrayList<>();
  private SuggestionsPicAdapter suggestionsAdapter;
  /**
   * Empty until a county is picked, and emptied again after a successful submit.
   */
  private String areaCode = "";

  /**
   * size is the number of free slots, so with 2 photos already chosen the picker allows 4 more.
   * The picked files come back to onActivityResult under REQUEST_CODE_CHOOSE.
   */
  private void openPicker(int size) {
    // 传入 Activity
    SelectionCreator creator = Matisse.from(RequestFillingActivity.this)
        // 包括我们需要的content type选项
        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG));
    // Adds a camera option to the picker besides the gallery.
    creator.capture(true, CaptureMode.Image);
    // 最大照片数量
    creator.maxSelectable(size);
    creator.countable(true);
    creator.autoHideToobar(false);
    creator.forResult(JSWebViewHelper.REQUEST_CODE_CHOOSE);

  }

  @Override
  public int getLayoutId() {
    return R.layout.cns_activity_filling;
  }

  @Override
  public void init() {
    // Dark status bar icons, and padding so the title view sits below the status bar.
    StatusBarUtils.setStatusBarDarkMode(this, true, true);
    StatusBarUtils.applyStatusBarPadding(mContext, title);
    fillingTitleTv.setText(R.string.mybapp_breteher_not12345);
    fillingTvRight.setText("诉求进度");
    // Gives the title bar a white background and makes it fully transparent; the scroll listener
    // raises its alpha as the form scrolls.
    fillingCommonContainer.setBackgroundResource(R.color.mybapp_white);
    Drawable drawable = fillingCommonContainer.getBackground();
    drawable.setAlpha(0);

    UserInfo cache = UserManager.getUserInfo();
    // Without a cached user the name and phone fields stay empty and isMale stays true.
    if (cache != null) {
      fillingNameEt.setText(cache.getRealName());
      fillingPhoneEt.setText(cache.getPhone());
      isMale = IdCardChecker.isMale(cache.getIdCardNumber());
      if (isMale) {
        fillingPersonnelCbMale.setChecked(true);
        fillingPersonnelCbFemale.setChecked(false);
      } else {
        fillingPersonnelCbMale.setChecked(false);
        fillingPersonnelCbFemale.setChecked(true);
      }
    }

    // Heights are read here rather than in init because the views may not be measured yet when
    // init runs.
    fillingScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (
        scrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
      bannerHeight = fillingBanner.getHeight();
      titleBarHeight = fillingCommonContainer.getHeight();
      scrollOffset = scrollY;
      // Below 10 px the bar stays transparent with no title.
      if (scrollOffset < 10) {
        fillingTitleTv.setVisibility(View.GONE);
        Drawable drawableNum = fillingCommonContainer.getBackground();
        drawableNum.setAlpha(0);
      } else if (scrollOffset >= 10 && scrollOffset < bannerHeight - titleBarHeight) {
        Drawable drawableNum = fillingCommonContainer.getBackground();
        drawableNum.setAlpha((scrollOffset - 10) / 2);
        fillingTitleTv.setVisibility(View.GONE);
      } else {
        fillingTitleTv.setVisibility(View.VISIBLE);
        Drawable drawableNum = fillingCommonContainer.getBackground();
        drawableNum.setAlpha(255);
      }
    });

    fillingDesEt.addTextChangedListener(this);
    // The adapter takes at most 6 pictures, laid out 3 per row.
    suggestionsAdapter = new SuggestionsPicAdapter(this, 6, true);
    fillingRecyclerViewPic.setLayoutManager(new GridLayoutManager(this, 3));
    suggestionsAdapter.setFiles(clueFiles);
    fillingRecyclerViewPic.setAdapter(suggestionsAdapter);
    suggestionsAdapter.setListener(new SuggestionsPicAdapter.PicActionListener() {
      @Override
      public void onAddClick() {
        // 6 minus the files already chosen gives the free slots handed to the picker.
        int number = 6 - clueFiles.size();
        openPicker(number);
      }

      @Override
      public void onPicClick(int position, List<ClueFileBean> images) {
        // The viewer gets the paths of all chosen files and opens at the tapped one.
        ArrayList<String> imageList = new ArrayList<String>();
        for (ClueFileBean localFile : images) {
          imageList.add(localFile.getPicPath());
        }
        Intent intent = new Intent(mContext, OPhotoViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("urlList", imageList);// 用Bundle携带数据
        bundle.putInt("currentPosition", position);
        intent.putExtras(bundle);
        startActivity(intent);
      }

      @Override
      public void onDeleteClick(int position) {
        // Removing at the same position from both lists keeps picPaths and clueFiles aligned for
        // the submit.
        picPaths.remove(position);
        clueFiles.remove(position);
        suggestionsAdapter.setFiles(clueFiles);
      }
    });
    // 获取地区列表
    presenter.getAreaList();
  }

  // 区域列表数据回调

  @Override
  public void setCountyList(List<CnsAreaListInfo.JsonListDTO.ChildrenDTO> childrens) {
    // With null, countyList becomes null but countyNames keeps its earlier entries.
    this.countyList = childrens;
    if (childrens != null) {
      // Cleared first so a repeated callback does not list the same counties twice.
      countyNames.clear();
      for (int i = 0; i < countyList.size(); i++) {
        countyNames.add(childrens.get(i).getText());
      }
    }

  }

  /**
   * A single handler serves all these views and branches on the clicked id.
   */
  @OnClick({
      R.id.filling_call, R.id.filling_translation, R.id.filling_personnel_layout_male, R.id.filling_personnel_layout_female, R.id.filling_public_layout,
      R.id.filling_private_layout, R.id.filling_commit, R.id.filling_left_iv, R.id.filling_tv_right,
      R.id.filling_select_county, R.id.filling_select_tree, R.id.filling_visit_type_layout, R.id.filling_no_visit_type_layout, R.id.filling_personnel_type_layout, R.id.filling_company_type_layout
  })
  public void onClick(View view) {
    int viewId = view.getId();
    if (viewId == R.id.filling_left_iv) {
      finish();
    } else if (viewId == R.id.filling_tv_right) {
      startClass(FillingScheduleActivity.class);
    } else if (viewId == R.id.filling_personnel_layout_female) {
      // Each pair of check boxes is kept mutually exclusive by hand, together with the flag sent
      // on submit.
      isMale = false;
      fillingPersonnelCbMale.setChecked(false);
      fillingPersonnelCbFemale.setChecked(true);

    } else if (viewId == R.id.filling_personnel_layout_male) {
      isMale = true;
      fillingPersonnelCbMale.setChecked(true);
      fillingPersonnelCbFemale.setChecked(false);

    } else if (viewId == R.id.filling_public_layout) {
      isPublic = true;
      fillingPublicCb.setChecked(true);
      fillingPrivateCb.setChecked(false);

    } else if (viewId == R.id.filling_private_layout) {
      isPublic = false;
      fillingPrivateCb.setChecked(true);
      fillingPublicCb.setChecked(false);

    } else if (viewId == R.id.filling_no_visit_type_layout) {
      isReplyEnabled = false;
      fillingNoVisitType.setChecked(true);
      fillingVisitType.setChecked(false);

    } else if (viewId == R.id.filling_visit_type_layout) {
      isReplyEnabled = true;
      fillingNoVisitType.setChecked(false);
      fillingVisitType.setChecked(true);

    } else if (viewId == R.id.filling_personnel_type_layout) {
      isCompany = true;
      fillingCompanyType.setChecked(false);
      fillingPersonnelType.setChecked(true);

    } else if (viewId == R.id.filling_company_type_layout) {
      isCompany = false;
      fillingCompanyType.setChecked(true);
      fillingPersonnelType.setChecked(false);

    } else if (viewId == R.id.filling_select_county) {
      // The popup lists countyNames; a pick goes to countyPickListener, which also sets areaCode.
      ScrollPickerPopup popup = new ScrollPickerPopup(mContext, "选择诉求区域", countyNames, countyPickListener);
      popup.showAtLocation(fillingCountyText, Gravity.BOTTOM, 0, 0);

    } else if (viewId == R.id.filling_select_tree) {
      // Street choices come from streetNames, and the pick only sets the street text.
      ScrollPickerPopup popup = new ScrollPickerPopup(mContext, "选择所在街道", streetNames, streetPickListener);
      popup.showAtLocation(fillingTreeText, Gravity.BOTTOM, 0, 0);

    } else if (viewId == R.id.filling_translation) {
      // The icon is chosen from the state before the flip: when isSecret was true, it shows the
      // open icon and then becomes false.
      if (isSecret) {
        fillingTranslation.setImageResource(R.mipmap.cns_icon_secret_open);
      } else {
        fillingTranslation.setImageResource(R.mipmap.cns_icon_secret_close);
      }
      isSecret = !isSecret;

    } else if (viewId == R.id.filling_call) {
      // The call target is passed to SystemManager as a JSON string.
      SystemBean systemBean = new SystemBean();
      systemBean.setNumber("0990-12345");
      SystemManager.getInstance().call(mContext, JSON.toJSONString(systemBean));

    } else if (viewId == R.id.filling_commit) {
      // The checks run in order and the first failure shows a toast and returns. Names must be
      // non-empty and at most 20 characters.
      if (TextUtils.isEmpty(fillingNameEt.getText().toString())
          || fillingNameEt.getText().toString().length() > 20) {
        ToastUtils.show(mContext, "请输入2-20位的姓名");
        return;
      }
      // The phone must pass RegexUtils.isMobile and be at least 11 characters long.
      if (!RegexUtils.isMobile(fillingPhoneEt.getText().toString())
          || fillingPhoneEt.getText().toString().length() < 11) {
        ToastUtils.show(mContext, "请输入正确手机号码");
        return;
      }
      if (TextUtils.isEmpty(fillingTitleEt.getText().toString())) {
        ToastUtils.show(mContext, "请输入诉求标题");
        return;
      }
      // The description must be 20 to 500 characters, matching the counter limit.
      if (TextUtils.isEmpty(fillingDesEt.getText().toString())
          || fillingDesEt.getText().toString().length() < 20
          || fillingDesEt.getText().toString().length() > 500) {
        ToastUtils.show(mContext, "诉求内容限制20~500个字符");
        return;
      }
      // A county is needed, but the street is not checked.
      if (TextUtils.isEmpty(fillingCountyText.getText().toString())) {
        ToastUtils.show(mContext, "请选择诉求区域");
        return;
      }
      if (TextUtils.isEmpty(fillingAddressEt.getText().toString())) {
        ToastUtils.show(mContext, "请输入事发地址");
        return;
      }
      // At least one picture is required; picPaths holds every chosen file path.
      if (picPaths.size() <= 0) {
        ToastUtils.show(mContext, "请上传图片");
        return;
      }
      // Options become codes: public "1" or "0", sex "1" male or "2" female, secret "1" or "0",
      // reply "1" or "0". The phone is sent as both link numbers.
      FillingInfoReq req = new FillingInfoReq();
      req.setRqstTitle(fillingTitleEt.getText().toString());
      req.setRqstContent(fillingDesEt.getText().toString());
      req.setWebUserGuid("");
      req.setRqstPerson(fillingNameEt.getText().toString());
      req.setRqstAreaCode(areaCode);
      req.setRqstAddress(fillingAddressEt.getText().toString());
      req.setLinkNumber(fillingPhoneEt.getText().toString());
      req.setLinkNumberBak(fillingPhoneEt.getText().toString());
      req.setIsPublic(isPublic ? "1" : "0");
      req.setRqstSex(isMale ? "1" : "2");
      req.setIsSecret(isSecret ? "1" : "0");
      req.setRqstgdtype(isCompany ? "0" : "1");
      req.setIsreplay(isReplyEnabled ? "1" : "0");
      // The dialog stays until the presenter answers through onSubmitSuccess or onSubmitFailed,
      // which both close it.
      showMyDialog();
      presenter.submit(req, picPaths);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Keeps the full new text so afterTextChanged can see how far it goes past 500.
    currentText = s;
  }

  @Override
  public void afterTextChanged(Editable s) {
    // The counter shows the text length.
    selectionStart = fillingDesEt.getSelectionStart();
    // The cursor position is saved before trimming, because trimming removes characters just
    // before it.
    selectionEnd = fillingDesEt.getSelectionEnd();
    fillingDesNum.setText(s.length() + "/500");
    if (currentText.length() > 500) {
      ToastUtils.show(mContext, "只能输入500个字符");
      // Removes the excess before the cursor. For example, typing the 501st character at the end
      // gives delete(500, 501), leaving 500. setText re-enters this watcher, but the text is then
      // within the limit.
      int tempSelection = selectionEnd - (currentText.length() - 500);
      s.delete(tempSelection, selectionEnd);
      fillingDesEt.setText(s);
      fillingDesEt.setSelection(tempSelection);
      fillingDesNum.setText("500/500");
    }
  }

  /**
   * Scans countyList for the picked text; the last match sets areaCode, and without a match
   * areaCode keeps its previous value.
   */
  private final ScrollPickerPopup.OnPickListener countyPickListener = new ScrollPickerPopup.OnPickListener() {
    @Override
    public void onPick(ScrollPickerPopup popup, String text) {
      popup.dismiss();
      fillingCountyText.setText(text);
      for (int i = 0; i < countyList.size(); i++) {
        if (countyList.get(i).getText().equals(text)) {
          areaCode = countyList.get(i).getValue();
        }
      }

    }
  };
  /**
   * Only the shown street text changes; no code is stored for the street.
   */
  private final ScrollPickerPopup.OnPickListener streetPickListener = new ScrollPickerPopup.OnPickListener() {
    @Override
    public void onPick(ScrollPickerPopup popup, String text) {
      popup.dismiss();
      fillingTreeText.setText(text);
    }
  };

  /**
   * Registered as a field initializer, so registration happens while the activity is constructed,
   * before it is started, as the Activity Result API requires. Result code 200 closes this screen.
   */
  ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
      new ActivityResultContracts.StartActivityForResult(),
      new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
          // Here, no request code
          if (result.getResultCode() == 200) {
            RequestFillingActivity.this.finish();
          } else {
            // Any other code brings the user back to the top of the form, which is kept after a
            // failure and emptied after a success.
            fillingScroll.scrollTo(0, 0);
          }
        }
      });

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    // The picker's result is tried as a single image path, then a video path, then a list of
    // paths.
    if (requestCode == JSWebViewHelper.REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
      String pictureResult = Matisse.obtainImagePath(intent);
      if (pictureResult != null) {
        // 图片路径
        picPaths.add(pictureResult);
        // File.length gives 0 when the file does not exist, so the size is 0 rather than an error.
        ClueFileBean clueFileBean = new ClueFileBean();
        clueFileBean.setPicPath(pictureResult);
        File file = new File(pictureResult);
        long length = file.length();
        clueFileBean.setFileSize(length);
        clueFiles.add(clueFileBean);
        suggestionsAdapter.setFiles(clueFiles);

      } else {
        String videoResult = Matisse.obtainVideoPath(intent);
        if (videoResult != null) {
          picPaths.add(videoResult);
          ClueFileBean clueFileBean = new ClueFileBean();
          clueFileBean.setVideo(false);
          clueFileBean.setPicPath(videoResult);
          File file = new File(videoResult);
          long length = file.length();
          clueFileBean.setFileSize(length);
          clueFiles.add(clueFileBean);
          suggestionsAdapter.setFiles(clueFiles);
        } else {
          // 获取选择的媒体列表
          List<String> localMedias = Matisse.obtainPathResult(intent);
          // The list is handled only in Image capture mode, on the UI thread. Entries are
          // inserted at positions 0, 1, 2…, so new picks go before earlier ones in both lists. The
          // adapter is refreshed once on the UI thread after the last entry, and the counter is
          // reset.
          if (SelectionSpec.getInstance().captureMode == CaptureMode.Image) {
            runOnUiThread(() -> {
              for (String localFile : localMedias) {
                uploadCount++;
                picPaths.add(uploadCount - 1, localFile);
                ClueFileBean clueFileBean = new ClueFileBean();
                clueFileBean.setVideo(false);
                clueFileBean.setPicPath(localFile);
                File file = new File(localFile);
                long length = file.length();
                clueFileBean.setFileSize(length);
                clueFiles.add(uploadCount - 1, clueFileBean);
                if (uploadCount == localMedias.size()) {
                  // 更新UI
                  runOnUiThread(() -> {
                    uploadCount = 0;
                    suggestionsAdapter.setFiles(clueFiles);
                  });
                }
              }
            });
          }
        }
      }
    }
  }

  /**
   * Presenter errors need no handling here; submit failures arrive through onSubmitFailed.
   */
  @Override
  public void onError(String error) {

  }

  @Override
  public void onFinish() {

  }

  @Override
  public FillingPresenter createPresenter() {
    // Supplies the presenter type this screen uses to load areas and submit requests.
    return new FillingPresenter();
  }

  /**
   * The form is emptied before the result screen opens, so returning to it shows a blank form.
   */
  @Override
  public void onSubmitSuccess(AddCaseInfoRes res) {

    closeMyDialog();
    fillingNameEt.setText("");
    fillingPhoneEt.setText("");
    fillingTitleEt.setText("");
    fillingDesEt.setText("");
    fillingCountyText.setText("");
    areaCode = "";
    fillingTreeText.setText("");
    fillingAddressEt.setText("");
    // Both lists are cleared together and the adapter is refreshed so the grid is empty too.
    picPaths.clear();
    clueFiles.clear();
    suggestionsAdapter.setFiles(clueFiles);
    // Success is signalled with isScs and the serial number from the response's custom part.
    Intent intent = new Intent(mContext, FillingResultActivity.class);
    intent.putExtra("isScs", true);
    intent.putExtra("number", res.getCustom().getSerialNum());
    resultLauncher.launch(intent);
  }

  /**
   * The form is kept on failure so the user can fix it and submit again; the error text travels
   * under "fail".
   */
  @Override
  public void onSubmitFailed(String error) {
    closeMyDialog();
    Intent intent = new Intent(mContext, FillingResultActivity.class);
    intent.putExtra("fail", error);
    resultLauncher.launch(intent);

  }

  @Override
  public FillingView getMvpView() {
    // The activity is its own FillingView.
    return this;
  }
}
