/*
 * Shows complaint records in a list built on BaseRvAdapter. Each row shows title, content and
 * creation time, plus a processing label chosen from the record status; processed records also
 * show a delete button. Taps go to the adapter's item click listener with a tag, "delete" for the
 * button and "intent" for the row, together with the position from the last bind.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evridex.component.adapter.BaseRvAdapter;
import com.evridex.component.adapter.BaseRvHolder;
import com.evridex.component.adapter.ItemClickListener;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.ComplaintRecordInfoRes;
import com.ixvevik.mybapp.constant.Constants;

import java.util.List;

public class ComplaintRecordAdapter extends BaseRvAdapter<ComplaintRecordInfoRes> {

    public ComplaintRecordAdapter(Context context, List<ComplaintRecordInfoRes> data, ItemClickListener itemClickListener) {
        super(context, data, itemClickListener);
    }

    @Override
    protected BaseRvHolder createHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_complaint_record, parent, false);
        return new ComplaintRecordHolder(context,view, viewType, itemClickListener);
    }

    class ComplaintRecordHolder extends BaseRvHolder<ComplaintRecordInfoRes> {
        @BindView(R.id.item_record_title)
        TextView itemRecordTitle;
        @BindView(R.id.item_record_content)
        TextView itemRecordContent;
        @BindView(R.id.item_record_time)
        TextView itemRecordTime;
        @BindView(R.id.item_record_process)
        TextView itemRecordProcess;
        @BindView(R.id.item_record_delete)
        TextView itemRecordDelete;
        @BindView(R.id.item_record_layout)
        RelativeLayout itemRecordLayout;
        /**
         * Kept from the adapter so bind can look up colour resources.
         */
        private final Context context;

        public ComplaintRecordHolder(Context context, View itemView, final int viewType, ItemClickListener itemClickListener) {
            super(itemView, viewType, itemClickListener);
            this.context = context;
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(ComplaintRecordInfoRes data, int position) {
            itemRecordTitle.setText(data.getTitle());
            itemRecordContent.setText(data.getContent());
            itemRecordTime.setText(data.getCreateTime());
            // getStatus must not be null, since equals is called on it. A status equal to
            // Constants.STATUS_PROCESSED shows 已处理 (processed) in FF666666 and shows the delete
            // button. Any other status shows 待处理 (pending) in blue_click and hides it.
            if (data.getStatus().equals(Constants.STATUS_PROCESSED)) {
                itemRecordProcess.setText("已处理");
                itemRecordProcess.setTextColor(context.getResources().getColor(R.color.FF666666));
                itemRecordDelete.setVisibility(View.VISIBLE);
            } else {
                itemRecordProcess.setText("待处理");
                itemRecordProcess.setTextColor(context.getResources().getColor(R.color.blue_click));
                itemRecordDelete.setVisibility(View.GONE);
            }
            // Both lambdas read the adapter's listener when tapped, skip the call if it is null,
            // and send the position from this bind. The caller tells the two actions apart by the
            // tag string.
            itemRecordDelete.setOnClickListener(view -> {
                if (ComplaintRecordAdapter.this.itemClickListener != null) {
                    ComplaintRecordAdapter.this.itemClickListener.onItemClick("delete", position);
                }
            });
            itemRecordLayout.setOnClickListener(view -> {
                if (ComplaintRecordAdapter.this.itemClickListener != null) {
                    ComplaintRecordAdapter.this.itemClickListener.onItemClick("intent", position);
                }
            });

        }
    }
}
