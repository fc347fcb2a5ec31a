/*
 * Shows consulting and complaint categories as rows, each with a title and count, an expand icon
 * and a nested vertical list of child problems. createHolder inflates the row layout for each
 * holder. bind picks the expanded or collapsed look from the item's select flag and rebuilds the
 * nested list's layout manager, divider and CommonProblemAdapter each time. Tapping the expand
 * icon only reports the row position to the shared itemClickListener; bind never changes the flag,
 * so that listener must update the item and refresh the row for it to toggle. Tapping a child
 * opens NewsDetailsActivity with that child's problem and solution.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.evridex.component.adapter.BaseRvAdapter;
import com.evridex.component.adapter.BaseRvHolder;
import com.evridex.component.adapter.ItemClickListener;
import com.evridex.component.util.DensityUtil;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.CommonProblemInfoRes;
import com.ixvevik.mybapp.bean.result.ConsultingComplaintsRes;
import com.ixvevik.mybapp.ui.activity.news.NewsDetailsActivity;
import com.ixvevik.mybapp.weight.GridLinearDividerDecoration;

import java.util.List;

/**
 * <p>创建:咨询投诉Adapter
 */
public class ConsultingComplaintsAdapter extends BaseRvAdapter<ConsultingComplaintsRes> {

    public ConsultingComplaintsAdapter(Context context, List<ConsultingComplaintsRes> mDatas, ItemClickListener itemClickListener) {
        super(context, mDatas, itemClickListener);
    }

    @Override
    protected BaseRvHolder createHolder(ViewGroup parent, int viewType) {
        // The view type goes into the holder's pos argument.
        return new ConsultingHolder(context, inflater.inflate(R.layout.item_consulting_complaints, parent, false), viewType, itemClickListener);
    }

    /**
     * A non-static inner class, so bind can reach the adapter's context and itemClickListener.
     */
    class ConsultingHolder extends BaseRvHolder<ConsultingComplaintsRes> {
        @BindView(R.id.item_consulting_title)
        TextView itemConsultingTitle;
        @BindView(R.id.item_complaint_record_recycler)
        RecyclerView itemComplaintRecordRecycler;
        @BindView(R.id.item_complaint_expand)
        ImageView itemComplaintExpand;
        @BindView(R.id.item_line)
        View itemLine;

        public ConsultingHolder(Context context, View itemView, int pos, ItemClickListener itemClickListener) {
            super(itemView, pos, itemClickListener);
            // Fills the @BindView fields through
            // ConsultingComplaintsAdapter$ConsultingHolder_ViewBinding; bind relies on them being
            // set.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(ConsultingComplaintsRes item, int position) {
            // Example: title "Billing" with number 3 shows Billing（3）, with full-width
            // parentheses.
            itemConsultingTitle.setText(item.getTitle() + "（" + item.getNumber() + "）");
            if (item.isSelect()) {
                itemComplaintRecordRecycler.setVisibility(View.VISIBLE);
                // The divider line shows only when the row is expanded and has at least one child;
                // an expanded row with a null or empty child list shows the list area but no line.
                if (item.getChildList() != null && item.getChildList().size() > 0) {
                    itemLine.setVisibility(View.VISIBLE);
                } else {
                    itemLine.setVisibility(View.GONE);
                }
                itemComplaintExpand.setImageResource(R.mipmap.zhankai);
            } else {
                itemComplaintRecordRecycler.setVisibility(View.GONE);
                itemLine.setVisibility(View.GONE);
                itemComplaintExpand.setImageResource(R.mipmap.shouqi);
            }

            // A new listener is set on each bind so the captured position belongs to the item now
            // shown; it passes an empty result string, so only the position carries information.
            itemComplaintExpand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ConsultingComplaintsAdapter.this.itemClickListener != null) {
                        ConsultingComplaintsAdapter.this.itemClickListener.onItemClick("", position);
                    }
                }
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(ConsultingComplaintsAdapter.this.context);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            itemComplaintRecordRecycler.setLayoutManager(layoutManager);
            GridLinearDividerDecoration itemDecoration = new GridLinearDividerDecoration(ConsultingComplaintsAdapter.this.context, layoutManager);
            itemDecoration.setDividerHeight(DensityUtil.dp2px(ConsultingComplaintsAdapter.this.context, 1.0F));
            // Removing every existing decoration before adding the new one keeps a recycled row
            // from gaining one more divider on each bind.
            while (itemComplaintRecordRecycler.getItemDecorationCount() > 0) {
                itemComplaintRecordRecycler.removeItemDecorationAt(0);
            }
            itemComplaintRecordRecycler.addItemDecoration(itemDecoration);
            // A new child adapter is built on every bind over item.getChildList(), which is passed
            // on even when null.
            CommonProblemAdapter commonProblemAdapter = new CommonProblemAdapter(ConsultingComplaintsAdapter.this.context, item.getChildList(), new ItemClickListener() {
                @Override
                public void onItemClick(String result, int position) {
                    // Here position is the tapped child's index in the nested list, not the row
                    // position.
                    CommonProblemInfoRes commonProblemInfoRes = item.getChildList().get(position);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("title", commonProblemInfoRes.getCommonProblem());
                    jsonObject.put("content", commonProblemInfoRes.getSolution());
                    // The JSON string holds only the keys title and content.
                    NewsDetailsActivity.startWithBean(ConsultingComplaintsAdapter.this.context, jsonObject.toString(), true, true, false);
                }
            });
            itemComplaintRecordRecycler.setAdapter(commonProblemAdapter);
        }
    }
}
