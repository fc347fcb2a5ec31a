/*
 * Lists searchable apps and turns a tap on one into navigation. setItems replaces the adapter's
 * own copy of the list. onBindViewHolder shows the name and icon and installs a click handler. The
 * handler first applies a login gate, then branches on the item's system type to open an external
 * app, a mini program, an in-app web page or a local screen. For two local codes it first calls
 * checkCollectionStatus, which queries the server and picks one of two screens from the reply.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evridex.component.util.DateUtils;
import com.evridex.component.util.PrefsManager;
import com.evridex.component.util.ToastUtils;
import com.evridex.component.view.CustomProgressDialogBg;
import com.evridex.jsbridgesdk.JSBridgeWebActivity;
import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.constant.Constants;
import com.ixvevik.mybapp.data.storage.UserManager;
import com.ixvevik.mybapp.base.BaseApp;
import com.ixvevik.mybapp.bean.result.CommonlyAppItem;
import com.ixvevik.mybapp.ui.activity.clue.ClueListActivity;
import com.ixvevik.mybapp.ui.activity.nucleic.CollectionCodeApplyActivity;
import com.ixvevik.mybapp.ui.activity.nucleic.CollectionTubeQueryActivity;
import com.ixvevik.mybapp.ui.activity.nucleic.NucleicAcidQueryActivity;
import com.ixvevik.mybapp.ui.activity.nucleic.PackingActivity;
import com.ixvevik.mybapp.ui.activity.nucleic.PersonnelInquireActivity;
import com.ixvevik.mybapp.ui.activity.nucleic.ResidentsInfoRegisterCodeActivity;
import com.ixvevik.mybapp.ui.activity.user.LoginActivity;
import com.ixvevik.mybapp.util.AppLauncher;
import com.ixvevik.mybapp.util.ImageUtils;
import com.ixvevik.mybapp.util.RequestBuilders;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SearchAppAdapter extends RecyclerView.Adapter<SearchAppAdapter.ViewHolder> {

    /**
     * Owned by the adapter. setItems copies into it, so later changes to the caller's list are not
     * seen until setItems is called again.
     */
    private final List<CommonlyAppItem> items = new ArrayList<>();
    private final Context context;

    public SearchAppAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<CommonlyAppItem> items) {
        // Clears and then refills before a full refresh. An empty argument leaves zero rows, and a
        // null argument throws in addAll after the list has already been cleared.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_app, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CommonlyAppItem item = items.get(position);
        holder.item_search_app_tv.setText(item.getAppName());
        // The item's icon value is appended to a fixed host prefix, so it is expected to be a path
        // starting at that host.
        String url = "https://app.example" + item.getIcon();
        ImageUtils.loadThumbnail(url,holder.item_search_app_img);
        holder.item_search_app_layout.setOnClickListener(v -> {
            // This one app name skips the login gate and the type dispatch. The branch returns
            // after opening the query screen.
            if ("核酸查询".equals(item.getAppName())) {
                context.startActivity(new Intent(context, NucleicAcidQueryActivity.class));
                return;
            } else {
                // Only items with guestAccess equal to 0 need a session. Any other value lets a
                // guest through.
                if (item.getGuestAccess() == 0) {
                    // A session counts only if both user info and a non-empty stored cookie value
                    // exist. If either is missing, the handler opens login and returns.
                    if (UserManager.getUserInfo() == null || TextUtils.isEmpty(PrefsManager.getInstance(BaseApp.getContext()).getValue("cookie", ""))) {
                        context.startActivity(new Intent(context, LoginActivity.class));
                        return;
                    }
                }
            }
            // System types are compared against the Constants values. An item that matches none of
            // them falls through, and the tap does nothing.
            if (Constants.OTHER_APP.equals(item.getSystemType())) {
                AppLauncher.openApp(context, item);
            } else if (Constants.OTHER_WX.equals(item.getSystemType())) {
                // The mini-program launch is attempted only when the package checked here is
                // installed. Otherwise a toast is shown and nothing opens.
                if (AppLauncher.isAppInstalled(context, "com.tencent.mm")) {
                    AppLauncher.launchMiniProgram(context, item.getPackageDomain(), item.getLinkUrl());
                } else {
                    ToastUtils.show(context, "请安装微信客户端");
                }
            } else if (Constants.OTHER_H5.equals(item.getSystemType())) {
                // Both branches open JSBridgeWebActivity with the app name as title. Only this
                // named app gets a different URL.
                if ("社区通".equals(item.getAppName())) {
                    String communityUrl = item.getLinkUrl() + "?usmaCookie=" + RequestBuilders.getBgToken();
                    context.startActivity(
                            new Intent(context, JSBridgeWebActivity.class)
                                    .putExtra("title", item.getAppName())
                                    .putExtra("url", communityUrl));
                } else {
                    context.startActivity(
                            new Intent(context, JSBridgeWebActivity.class)
                                    .putExtra("title", item.getAppName())
                                    .putExtra("url", item.getLinkUrl()));
                }

            } else if (Constants.OTHER_LOCAL.equals(item.getSystemType())) {
                // For local items, linkUrl holds a code from 1 to 7 that selects the target
                // screen. Any other value, including null, opens nothing.
                String linkUrl = item.getLinkUrl();
                // Code 1 goes straight to the register-code screen with type 1. Codes 2 and 3 need
                // the server check first.
                if ("1".equals(linkUrl)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "1");
                    Intent intent = new Intent(context, ResidentsInfoRegisterCodeActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else if ("2".equals(linkUrl)) {
                    // Passes an empty community code and the current date. The code string is
                    // forwarded as the type, which also drives keyFlag.
                    checkCollectionStatus(context, "", DateUtils.getCurrentDate(), "2");
                } else if ("3".equals(linkUrl)) {
                    checkCollectionStatus(context, "", DateUtils.getCurrentDate(), "3");
                } else if ("4".equals(linkUrl)) {
                    Intent intent = new Intent(context, PersonnelInquireActivity.class);
                    context.startActivity(intent);
                } else if ("5".equals(linkUrl)) {
                    Intent intent = new Intent(context, PackingActivity.class);
                    context.startActivity(intent);
                } else if ("6".equals(linkUrl)) {
                    Intent intent = new Intent(context, CollectionTubeQueryActivity.class);
                    context.startActivity(intent);
                } else if ("7".equals(linkUrl)) {
                    Intent intent = new Intent(context, ClueListActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Shows a progress dialog, then sends a GET request for the given community and date. Both
     * callbacks dismiss the dialog and then start one activity that receives the type extra.
     * Example with type 3: keyFlag is sent as 1. A code-200 reply with non-empty data opens
     * ResidentsInfoRegisterCodeActivity. Empty data, any other code, or a request error opens
     * CollectionCodeApplyActivity.
     */
    public void checkCollectionStatus(Context context, String communityCode, String collectDate, String type) {
        CustomProgressDialogBg loadingDialog = new CustomProgressDialogBg(context);
        // Touching outside does not close the dialog, so the user waits until a callback dismisses
        // it.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        RequestBuilders.createGetBuilder()
                .url("https://app.example/klmyapp-rest/office/getCjmJson")
                .addParams("communityCode", communityCode)
                .addParams("collectDate", collectDate)
                .addParams("keyFlag", "2".equals(type) ? "0" : "1")
                .build().execute(new ResponseCallBack<String>(String.class) {
            @Override
            public void onResponse(Response<String> response, int id) {
                // Checked before dismissing because the dialog may already be gone, for example if
                // it was closed with the back key.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // Compares the code as a string. A non-200 code is handled like a failure.
                if (TextUtils.equals(response.getCode(), "200")) {
                    // Empty data means there is nothing on record for this query, so the user is
                    // sent to apply.
                    if (TextUtils.isEmpty(response.getData())) {
                        Intent intent = new Intent(context, CollectionCodeApplyActivity.class);
                        intent.putExtra("type", type);
                        context.startActivity(intent);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", type);
                        Intent intent = new Intent(context, ResidentsInfoRegisterCodeActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(context, CollectionCodeApplyActivity.class);
                    intent.putExtra("type", type);
                    context.startActivity(intent);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request also ends on the apply screen, so the tap always leads to some
                // screen once a callback runs.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                Intent intent = new Intent(context, CollectionCodeApplyActivity.class);
                intent.putExtra("type", type);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Holds the tap target, the icon and the name of one app row. ButterKnife fills these fields
     * in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_search_app_layout)
        LinearLayout item_search_app_layout;
        @BindView(R.id.item_search_app_img)
        ImageView item_search_app_img;
        @BindView(R.id.item_search_app_tv)
        TextView item_search_app_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
