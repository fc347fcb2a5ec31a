/*
 * Adapter for the office tool entries. Each row shows a name and an icon looked up by name, and
 * tapping a row opens the screen for that tool. OfficeHolder.onClick picks the destination by
 * comparing the displayed name with fixed labels, so the names in OfficeInfo must match those
 * labels exactly. One entry first asks the server through checkCollectionCode. That method shows a
 * progress dialog and then opens either the application screen or the registration-code screen,
 * depending on the reply.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evridex.component.adapter.BaseRvAdapter;
import com.evridex.component.adapter.BaseRvHolder;
import com.evridex.component.adapter.ItemClickListener;
import com.evridex.component.util.DateUtils;
import com.evridex.component.view.CustomProgressDialogBg;
import com.evridex.jsbridgesdk.JSBridgeWebActivity;
import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.OfficeInfo;
import com.ixvevik.mybapp.ui.activity.clue.ClueListActivity;
import com.ixvevik.mybapp.ui.activity.nucleic.CollectionCodeApplyActivity;
import com.ixvevik.mybapp.ui.activity.nucleic.CollectionPointQueryActivity;
import com.ixvevik.mybapp.ui.activity.nucleic.CollectionTubeQueryActivity;
import com.ixvevik.mybapp.ui.activity.nucleic.PackingActivity;
import com.ixvevik.mybapp.ui.activity.nucleic.PackingListQueryActivity;
import com.ixvevik.mybapp.ui.activity.nucleic.PersonnelInquireActivity;
import com.ixvevik.mybapp.ui.activity.nucleic.ResidentsInfoRegisterCodeActivity;
import com.ixvevik.mybapp.util.ImageUtils;
import com.ixvevik.mybapp.util.RequestBuilders;

import java.util.List;

import okhttp3.Call;

public class OfficeAdapter extends BaseRvAdapter<OfficeInfo> {

    private final Context context;

    /**
     * The listener goes only to the base class. createHolder reads it back from the inherited
     * itemClickListener.
     */
    public OfficeAdapter(Context context, List<OfficeInfo> items, ItemClickListener onItemClickListener) {
        super(context, items, onItemClickListener);
        this.context = context;
    }

    @Override
    protected BaseRvHolder<OfficeInfo> createHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_office_layout, parent, false);
        // Every holder gets the adapter's context, which it later uses to start activities.
        return new OfficeHolder(context, itemView, viewType, itemClickListener);
    }

    /**
     * A static nested class, so unlike the other holders in this package it keeps no adapter
     * reference. The context it needs is passed in instead.
     */
    static class OfficeHolder extends BaseRvHolder<OfficeInfo> {
        private final Context context;
        @BindView(R.id.office_icon_item)
        ImageView officeIconItem;
        @BindView(R.id.office_name_item)
        TextView officeNameItem;

        public OfficeHolder(Context context, View itemView, int viewType, ItemClickListener itemClickListener) {
            super(itemView, viewType, itemClickListener);
            this.context = context;
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(OfficeInfo info, int position) {

            officeNameItem.setText(info.getName());
            // The icon is chosen by the name string in OfficeInfo rather than loaded from a path.
            ImageUtils.setImageByName(info.getIcon(), officeIconItem);
        }

        @OnClick(R.id.linear_layout_office)
        public void onClick() {
            // The choice is made from the text that bind put in officeNameItem, not from the
            // OfficeInfo. A name that matches none of the labels makes the tap do nothing.
            if ("点点通".equals(officeNameItem.getText().toString())) {
                context.startActivity(new Intent(context, ClueListActivity.class));
            } else if ("社区通".equals(officeNameItem.getText().toString())) {
                // The token from RequestBuilders is read at tap time and added to the page address
                // as the usmaCookie parameter.
                String url = "https://community.example:8090/sqt.html#/manage-user-house?usmaCookie=" + RequestBuilders.getBgToken();
                context.startActivity(new Intent(context, JSBridgeWebActivity.class)
                        .putExtra("title", officeNameItem.getText().toString())
                        .putExtra("url", url));
            } else if ("居民摸排信息登记码".equals(officeNameItem.getText().toString())) {
                Bundle mBundle = new Bundle();
                // This entry opens ResidentsInfoRegisterCodeActivity with type 1.
                // checkCollectionCode opens the same activity with type 2.
                mBundle.putString("type", "1"); // 居民摸排信息登记码
                Intent intent1 = new Intent(context, ResidentsInfoRegisterCodeActivity.class);
                intent1.putExtras(mBundle);
                context.startActivity(intent1);
            } else if ("采集码申请".equals(officeNameItem.getText().toString())) {// 采集码申请
                // Passes an empty community code and today's date from DateUtils. Which screen
                // opens is decided only when the request returns.
                checkCollectionCode(context, "", DateUtils.getCurrentDate());
            } else if ("人员查询".equals(officeNameItem.getText().toString())) {// 人员查询
                context.startActivity(new Intent(context, PersonnelInquireActivity.class));
            } else if ("采集点查询".equals(officeNameItem.getText().toString())) {// 采集点查询
                context.startActivity(new Intent(context, CollectionPointQueryActivity.class));
            } else if ("装箱单查询".equals(officeNameItem.getText().toString())) {// 装箱单查询
                context.startActivity(new Intent(context, PackingListQueryActivity.class));
            } else if ("采集管查询".equals(officeNameItem.getText().toString())) {// 采集管查询
                context.startActivity(new Intent(context, CollectionTubeQueryActivity.class));

            } else if ("装箱".equals(officeNameItem.getText().toString())) {// 装箱
                context.startActivity(new Intent(context, PackingActivity.class));

            }

        }
    }

    /**
     * Shows a progress dialog that a touch outside cannot close, then sends a GET with
     * communityCode and collectDate. When the call ends, the dialog is dismissed and a screen is
     * opened. A code of 200 with empty data opens CollectionCodeApplyActivity. A code of 200 with
     * data opens ResidentsInfoRegisterCodeActivity with type 2. Any other code, or a failed
     * request, also opens CollectionCodeApplyActivity.
     */
    public static void checkCollectionCode(Context context, String communityCode, String collectDate) {
        CustomProgressDialogBg loadingDialog1;
        loadingDialog1 = new CustomProgressDialogBg(context);
        loadingDialog1.setCanceledOnTouchOutside(false);
        // The dialog is shown before the request starts so both callbacks can dismiss it. Showing
        // a dialog needs a context that can host windows, such as an Activity.
        loadingDialog1.show();
        RequestBuilders.createGetBuilder()
                .url("https://app.example/app-rest/office/getCjmJson")
                .addParams("communityCode", communityCode)
                .addParams("collectDate", collectDate)
                .build()
                .execute(new ResponseCallBack<String>(String.class) {
                    @Override
                    public void onResponse(Response<String> response, int id) {
                        // The isShowing check skips the dismiss when the dialog has already been
                        // closed, for example with the back key.
                        if (loadingDialog1.isShowing())
                            loadingDialog1.dismiss();
                        // The code is compared as the string 200 using TextUtils.equals, so a null
                        // or different code goes to the else branch.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (TextUtils.isEmpty(response.getData())) {// data为空，采集码申请
                                context.startActivity(new Intent(context, CollectionCodeApplyActivity.class)); // 采集码申请
                            } else {
                                // 跳采集码登记
                                Bundle mBundle1 = new Bundle();
                                // type 2 is the value this activity receives when it is reached
                                // through a 200 reply that has data.
                                mBundle1.putString("type", "2");
                                Intent intent = new Intent(context, ResidentsInfoRegisterCodeActivity.class);
                                intent.putExtras(mBundle1);
                                context.startActivity(intent); // 采集登记
                            }
                        } else
                            context.startActivity(new Intent(context, CollectionCodeApplyActivity.class)); // 采集码申请
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request also closes the dialog before moving on.
                        if (loadingDialog1.isShowing())
                            loadingDialog1.dismiss();
                        // The application screen is the fallback for every outcome except a 200
                        // reply that carries data.
                        context.startActivity(new Intent(context, CollectionCodeApplyActivity.class)); // 采集码申请
                    }
                });
    }


}
