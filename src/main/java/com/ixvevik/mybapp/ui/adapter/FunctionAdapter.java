/*
 * Shows a list of app entries mixed with section titles in a RecyclerView, where each row is a
 * title or an app cell depending on its isTitle flag. App cells load a remote thumbnail. In edit
 * mode (isShowIcon true) each cell shows an add button that reports to an OnItemAddListener.
 * Otherwise, tapping the icon launches the entry as a native page, the login screen, another app,
 * a mini program or an in-app web page, chosen from the item's fields.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evridex.component.util.ToastUtils;
import com.evridex.jsbridgesdk.JSBridgeWebActivity;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.CommonlyAppItem;
import com.ixvevik.mybapp.constant.Constants;
import com.ixvevik.mybapp.data.storage.UserManager;
import com.ixvevik.mybapp.ui.activity.nucleic.NucleicAcidQueryActivity;
import com.ixvevik.mybapp.ui.activity.user.LoginActivity;
import com.ixvevik.mybapp.utils.HttpUtils;
import com.ixvevik.mybapp.util.AppLauncher;
import com.ixvevik.mybapp.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能适配器
 */
public class FunctionAdapter extends RecyclerView.Adapter {
    /**
     * Starts as an empty list, so a null constructor argument gives zero rows instead of failing
     * in getItemCount. A non-null argument is used as-is, so the adapter and the caller share one
     * list.
     */
    List<CommonlyAppItem> data = new ArrayList<>();
    final Context context;
    private final LayoutInflater inflater;
    /**
     * When true the adapter is in edit mode: icons are disabled and the add button is shown on
     * every app cell.
     */
    private boolean isShowIcon;

    public FunctionAdapter(Context context, List<CommonlyAppItem> data, boolean isShowIcon) {
        this.context = context;
        this.isShowIcon = isShowIcon;

        if (data != null) {
            this.data = data;
        }

        inflater = LayoutInflater.from(context);
    }

    /**
     * Only stores the flag; rows already on screen change only after the caller triggers a rebind
     * such as notifyDataSetChanged.
     */
    public void setShowIcon(boolean isShowIcon) {
        this.isShowIcon = isShowIcon;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a title row and 1 an app cell. onCreateViewHolder and onBindViewHolder rely on
        // this same mapping, so the holder casts during binding match.
        return data.get(position).isTitle() ? 0 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            holder = new TitleViewHolder(inflater.inflate(R.layout.layout_function_text, parent, false));
        } else {
            holder = new FunctionViewHolder(inflater.inflate(R.layout.layout_grid_item, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == 0) {
            TitleViewHolder holder = (TitleViewHolder) viewHolder;

            // function_top is hidden only when the title is the first row; for example, titles at
            // positions 0 and 5 hide it at 0 and show it at 5.
            if (position == 0) {
                holder.functionTop.setVisibility(View.GONE);
            } else {
                holder.functionTop.setVisibility(View.VISIBLE);
            }

            holder.text.setText(data.get(position).getAppName());
        } else {
            FunctionViewHolder holder = (FunctionViewHolder) viewHolder;

            CommonlyAppItem fi = data.get(position);
            // The item's icon field is a path appended to a fixed server prefix to form the
            // thumbnail address.
            ImageUtils.loadThumbnail("https://app-server.example" + fi.getIcon(), holder.iv);
            holder.text.setText(fi.getAppName());
            if (!isShowIcon) {
                holder.iv.setEnabled(true);
                holder.btn.setVisibility(View.GONE);
            } else {
                holder.iv.setEnabled(false);
                holder.btn.setVisibility(View.VISIBLE);
            }

            // The button image follows the item's select flag, so after a successful add and
            // refresh it switches from the add image to the selected image.
            holder.btn.setImageResource(fi.isSelect() ? R.mipmap.ic_block_select : R.mipmap.ic_block_add);
            holder.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Already-selected items ignore the tap. An item is marked selected only when
                    // a listener is set and its add call returns true, and the whole list is then
                    // rebound so the new image appears.
                    CommonlyAppItem f = data.get(position);
                    if (!f.isSelect()) {
                        //执行添加
                        if (listener != null && listener.add(f)) {
                            f.setSelect(true);
                            notifyDataSetChanged();
                        }
                    }
                }
            });
            holder.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item with this exact name opens its query page with no login check.
                    // Every other item passes the guest check below and is then dispatched by
                    // system type; a type matching none of the three constants does nothing.
                    if ("核酸查询".equals(fi.getAppName())) {
                        context.startActivity(new Intent(context, NucleicAcidQueryActivity.class));
                    } else {
                        // Items with guestAccess 0 need a logged-in user with a non-empty token;
                        // without one, the tap opens the login screen instead.
                        if (fi.getGuestAccess()==0 &&
                                (UserManager.getUserInfo() == null || TextUtils.isEmpty(UserManager.getUserInfo().getBgToken()))) {
                            context.startActivity(new Intent(context, LoginActivity.class));
                        } else {
                            if (Constants.OTHER_APP.equals(fi.getSystemType())) {
                                AppLauncher.openApp(context, fi);
                            } else if (Constants.OTHER_WX.equals(fi.getSystemType())) {
                                // The mini program is launched only if the named client package is
                                // installed; otherwise a toast asks the user to install the
                                // client.
                                if (AppLauncher.isAppInstalled(context, "com.tencent.mm")) {
                                    AppLauncher.launchMiniProgram(context, fi.getPackageDomain(), fi.getLinkUrl());
                                } else {
                                    ToastUtils.show(context, "请安装微信客户端");
                                }
                            } else if (Constants.OTHER_H5.equals(fi.getSystemType())) {
                                // Only this named item gets the current HttpUtils token appended
                                // to its link as a query parameter. Other web items open their
                                // link unchanged, and both use the item name as the page title.
                                if ("社区通".equals(fi.getAppName())) {
                                    String url = fi.getLinkUrl() + "?usmaCookie=" + HttpUtils.getToken();
                                    context.startActivity(new Intent(context, JSBridgeWebActivity.class)
                                            .putExtra("title", fi.getAppName())
                                            .putExtra("url", url));
                                } else {
                                    context.startActivity(new Intent(context, JSBridgeWebActivity.class)
                                            .putExtra("title", fi.getAppName())
                                            .putExtra("url", fi.getLinkUrl()));
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Looks up a mipmap resource id by name within this app's package and shows it; any exception
     * is printed and swallowed.
     */
    public void setImage(String url, ImageView iv) {
        try {
            int rid = context.getResources().getIdentifier(url, "mipmap", context.getPackageName());
            iv.setImageResource(rid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holder for app cells: iv is the tappable icon, text the name and btn the add or selected
     * button.
     */
    private class FunctionViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iv;
        private final TextView text;
        private final ImageView btn;

        public FunctionViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            text = itemView.findViewById(R.id.text);
            btn = itemView.findViewById(R.id.btn);
        }
    }

    /**
     * Holder for title rows, with the title text and the function_top view that is toggled by
     * position.
     */
    private class TitleViewHolder extends RecyclerView.ViewHolder {
        private final TextView text;
        private final TextView functionTop;

        public TitleViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            functionTop = itemView.findViewById(R.id.function_top);
        }
    }

    /**
     * Returning true lets the adapter mark the item selected; false leaves the item and its button
     * unchanged.
     */
    public interface OnItemAddListener {
        boolean add(CommonlyAppItem item);
    }

    OnItemAddListener listener;

    public void setOnItemAddListener(OnItemAddListener listener) {
        this.listener = listener;
    }
}
