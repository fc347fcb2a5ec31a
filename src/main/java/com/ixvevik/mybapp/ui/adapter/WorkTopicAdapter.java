/*
 * Shows a list of work items in a RecyclerView using two row layouts. Items with a non-empty icon
 * become topic rows with an icon and a title, and all others become department rows with a title
 * only. getItemViewType picks 1 or 0 for each item, createHolder inflates the layout for that
 * type, and each holder's bind fills its views from the item. The list given to the constructor is
 * also kept here, because getItemViewType reads it directly.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evridex.component.adapter.BaseRvAdapter;
import com.evridex.component.adapter.BaseRvHolder;
import com.evridex.component.adapter.ItemClickListener;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.WorkTopicInfo;
import com.ixvevik.mybapp.util.ImageUtils;

import java.util.List;

public class WorkTopicAdapter extends BaseRvAdapter<WorkTopicInfo> {
    final private Context context;
    final private List<WorkTopicInfo> items;

    public WorkTopicAdapter(Context context, List<WorkTopicInfo> itemList, ItemClickListener itemClickListener) {
        super(context, itemList, itemClickListener);
        this.context = context;
        items = itemList;
    }

    @Override
    protected BaseRvHolder<WorkTopicInfo> createHolder(ViewGroup parent, int viewType) {
        // Only type 1 produces a topic row; any other value, including 0, falls through to the
        // department layout.
        return 1 == viewType ? new WorkTopicHolder(context, inflater.inflate(R.layout.list_item_work_topic, parent, false), viewType, itemClickListener) :
                new WorkDepartmentHolder(context, inflater.inflate(R.layout.list_item_work_department, parent, false), viewType, itemClickListener);
    }

    @Override
    public int getItemViewType(int position) {
        // A null or empty icon counts as absent and gives type 0, while any item with icon text
        // gives 1.
        return !TextUtils.isEmpty(items.get(position).getIcon()) ? 1 : 0;
    }

    class WorkTopicHolder extends BaseRvHolder<WorkTopicInfo> {
        @BindView(R.id.work_topic_iv)
        ImageView workTopicIv;
        @BindView(R.id.work_topic_tv)
        TextView workTopicTv;
        @BindView(R.id.ll_container)
        LinearLayout llContainer;

        public WorkTopicHolder(Context context, View itemView, int type, ItemClickListener listener) {
            super(itemView, type, listener);
            // ButterKnife.bind must run in the constructor so the annotated fields are set before
            // bind is first called.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(WorkTopicInfo workTopicInfo, int position) {
            workTopicTv.setText(workTopicInfo.getTitle());
            ImageUtils.setImageByName(workTopicInfo.getIcon(),workTopicIv);
        }

        @OnClick(R.id.ll_container)
        public void onClick() {

        }
    }

    class WorkDepartmentHolder extends BaseRvHolder<WorkTopicInfo> {
        @BindView(R.id.work_deart_tv)
        TextView workDeartTv;
        @BindView(R.id.ll_container)
        LinearLayout llContainer;

        public WorkDepartmentHolder(Context context, View itemView, int type, ItemClickListener listener) {
            super(itemView, type, listener);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(WorkTopicInfo workTopicInfo, int position) {
            // Department rows show only the title; the icon is empty for this row type and is not
            // used.
            workDeartTv.setText(workTopicInfo.getTitle());
        }

        @OnClick(R.id.ll_container)
        public void onClick() {

        }
    }
}
