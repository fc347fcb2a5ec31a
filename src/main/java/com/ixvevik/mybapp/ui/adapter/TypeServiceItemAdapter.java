/*
 * Shows FrontPageDetails items from BaseRvAdapter in two styles chosen per item. Items flagged
 * relative get a list row whose icon becomes the row background, and the others get a grid cell
 * whose icon goes into an image. getItemViewType picks 0 or 1, createHolder inflates the matching
 * layout and holder, and each holder's bind fills the title and icon. Both holders pass the
 * adapter's shared click listener up to BaseRvHolder.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evridex.component.adapter.BaseRvAdapter;
import com.evridex.component.adapter.BaseRvHolder;
import com.evridex.component.adapter.ItemClickListener;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.FrontPageListInfo;
import com.ixvevik.mybapp.util.ImageUtils;

import java.util.List;

public class TypeServiceItemAdapter extends BaseRvAdapter<FrontPageListInfo.FrontPageDetails> {

    private Context context;

    public TypeServiceItemAdapter(Context context, List<FrontPageListInfo.FrontPageDetails> list, ItemClickListener listener) {
        super(context, list, listener);
        this.context = context;
    }

    @Override
    protected BaseRvHolder createHolder(ViewGroup parent, int viewType) {
        View view;
        BaseRvHolder viewHolder;
        // View type 0 comes only from an item whose isRelative is true; every other type falls
        // into the grid branch.
        if (viewType == 0) {
            view = inflater.inflate(R.layout.layout_list_item, parent, false);
            viewHolder = new TypeServiceItemHolder1(context, view, viewType, itemClickListener);
        } else {
            view = inflater.inflate(R.layout.layout_grid_item, parent, false);
            viewHolder = new TypeServiceItemHolder(context, view, viewType, itemClickListener);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).isRelative() ? 0 : 1;
    }

    class TypeServiceItemHolder1 extends BaseRvHolder<FrontPageListInfo.FrontPageDetails> {
        private final Context context;
        @BindView(R.id.item)
        RelativeLayout item;
        @BindView(R.id.text)
        TextView text;
        public TypeServiceItemHolder1(Context context, View itemView, int viewType, ItemClickListener listener) {
            super(itemView, viewType, listener);
            this.context = context;
            // ButterKnife.bind fills the @BindView fields through
            // TypeServiceItemAdapter$TypeServiceItemHolder1_ViewBinding, so those fields are
            // usable only after this line.
            ButterKnife.bind(this, itemView);
        }
        @Override
        public void bind(FrontPageListInfo.FrontPageDetails frontPageListInfo, int position) {
            text.setText(frontPageListInfo.getTitle());
            // The icon value is handed to ImageUtils.setBackgroundByName as a name and applied to
            // the whole row.
            ImageUtils.setBackgroundByName(frontPageListInfo.getIcon(),item);
        }
    }

    class TypeServiceItemHolder extends BaseRvHolder<FrontPageListInfo.FrontPageDetails> {
        private final Context context;
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.btn)
        ImageView btn;

        public TypeServiceItemHolder(Context context, View itemView, int viewType, ItemClickListener listener) {
            super(itemView, viewType, listener);
            this.context = context;
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(FrontPageListInfo.FrontPageDetails frontPageListInfo, int position) {
            // The btn view is hidden on every bind, so the grid cell never shows it.
            btn.setVisibility(View.GONE);
            text.setText(frontPageListInfo.getTitle());
            ImageUtils.setImageByName(frontPageListInfo.getIcon(),iv);
        }
    }
}
