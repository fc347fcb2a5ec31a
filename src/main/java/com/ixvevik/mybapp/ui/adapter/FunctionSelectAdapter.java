/*
 * Shows a single grid of app cells and supports drag reordering through the ItemTouchHelperAdapter
 * callbacks; a local "更多" entry can be appended at the end. In edit mode (isShowIcons true) each
 * cell shows a delete button that removes the item and reports it to an OnItemRemoveListener.
 * Otherwise, tapping an icon opens the edit page for "更多", or launches the entry with the same
 * login check and system-type routing as FunctionAdapter.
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
import com.ixvevik.mybapp.ui.activity.front.EditApplicationActivity;
import com.ixvevik.mybapp.ui.activity.nucleic.NucleicAcidQueryActivity;
import com.ixvevik.mybapp.ui.activity.user.LoginActivity;
import com.ixvevik.mybapp.utils.HttpUtils;
import com.ixvevik.mybapp.utils.StartActivityUtils;
import com.ixvevik.mybapp.util.AppLauncher;
import com.ixvevik.mybapp.util.ImageUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 功能适配器
 */
public class FunctionSelectAdapter extends RecyclerView.Adapter<FunctionSelectAdapter.ViewHolder> implements ItemTouchHelperAdapter {
    List<CommonlyAppItem> data = new ArrayList<>();
    final Context context;
    private final LayoutInflater inflater;
    private boolean isShowIcons;

    /**
     * With isAddOther true, "更多" is appended to the caller's own list, since that list becomes
     * this adapter's data; three items become four, with "更多" at index 3. A null list leaves the
     * adapter empty and skips the append.
     */
    public FunctionSelectAdapter(Context context, List<CommonlyAppItem> data, boolean isShowIcons, boolean isAddOther) {
        this.context = context;
        this.isShowIcons = isShowIcons;
        inflater = LayoutInflater.from(context);
        if (data != null) {
            if (isAddOther) {
                data.add(new CommonlyAppItem("更多", false, "main_gd"));
            }

            this.data = data;
        }
    }

    public void setShowIcon(boolean isShowIcon) {
        this.isShowIcons = isShowIcon;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.layout_grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommonlyAppItem fi = data.get(position);
        // The "更多" entry's icon is a local image found by name. Every other icon is a server path
        // appended to a fixed prefix.
        if ("更多".equals(fi.getAppName())) {
            ImageUtils.setImageByName(fi.getIcon(), holder.iv);
        } else {
            ImageUtils.loadThumbnail("https://app-server.example"+fi.getIcon(), holder.iv);
        }

        holder.text.setText(fi.getAppName());

        // Edit mode disables the icon so taps cannot launch entries, and shows the delete button.
        // The else branch hides the button again because holders are reused between rows.
        if (isShowIcons) {
            holder.iv.setEnabled(false);
            holder.btn.setVisibility(View.VISIBLE);
            holder.btn.setImageResource(R.mipmap.ic_block_delete);
            holder.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than taken from binding, because
                    // drags and earlier removals shift items after a row is bound. NO_POSITION
                    // means the holder has no current place, so the tap is ignored.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The item leaves the list before the listener is told, and the whole list is
                    // rebound afterwards.
                    CommonlyAppItem remove = data.remove(pos);

                    //执行移除
                    if (listener != null) {
                        listener.remove(remove);
                    }

                    notifyDataSetChanged();
                }
            });
        } else {
            holder.iv.setEnabled(true);
            holder.btn.setVisibility(View.GONE);
        }

        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "更多" opens the edit page and the nucleic query item opens its page; both skip
                // the guest check that applies to all other items.
                if ("更多".equals(fi.getAppName())) {
                    StartActivityUtils.getStartActivity(context, EditApplicationActivity.class);
                }else if ("核酸查询".equals(fi.getAppName())) {
                    context.startActivity(new Intent(context, NucleicAcidQueryActivity.class));
                }  else {
                    // guestAccess 0 requires a logged-in user with a non-empty token; otherwise
                    // the login screen opens instead of the entry.
                    if (fi.getGuestAccess()==0 &&
                            (UserManager.getUserInfo() == null || TextUtils.isEmpty(UserManager.getUserInfo().getBgToken()))) {
                        context.startActivity(new Intent(context, LoginActivity.class));
                    } else {
                        if (Constants.OTHER_APP.equals(fi.getSystemType())) {
                            AppLauncher.openApp(context, fi);
                        } else if (Constants.OTHER_WX.equals(fi.getSystemType())) {
                            if (AppLauncher.isAppInstalled(context, "com.tencent.mm")) {
                                AppLauncher.launchMiniProgram(context, fi.getPackageDomain(), fi.getLinkUrl());
                            } else {
                                ToastUtils.show(context, "请安装微信客户端");
                            }
                        } else if (Constants.OTHER_H5.equals(fi.getSystemType())) {
                            // Only this named item gets the HttpUtils token appended to its link
                            // as a query parameter; other web items open their link unchanged.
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

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder holder, int fromPosition, int toPosition) {
        // Both indices must lie inside the list. A move is applied as a swap of the two entries;
        // dragging from 1 to 2 swaps items 1 and 2 and tells the view they moved.
        if (fromPosition < data.size() && toPosition < data.size()) {
            Collections.swap(data, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
        }
    }

    /**
     * A swipe dismissal leaves the list unchanged.
     */
    @Override
    public void onItemDismiss(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder holder) {
        // The dragged cell shrinks to 80% while held, and onItemClear restores full scale when the
        // drag ends.
        holder.itemView.setScaleX(0.8f);
        holder.itemView.setScaleY(0.8f);
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder holder) {
        holder.itemView.setScaleX(1.0f);
        holder.itemView.setScaleY(1.0f);
    }

    /**
     * Holder for every cell: iv is the icon, text the name and btn the delete button.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView iv;
        private final TextView text;
        private final ImageView btn;

        public ViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            text = itemView.findViewById(R.id.text);
            btn = itemView.findViewById(R.id.btn);
        }
    }

    /**
     * Called after the item has already been removed from the adapter's list, so the owner can
     * update its own records.
     */
    public interface OnItemRemoveListener {
        void remove(CommonlyAppItem item);
    }

    OnItemRemoveListener listener;

    public void setOnItemRemoveListener(OnItemRemoveListener listener) {
        this.listener = listener;
    }
}
