/*
 * Shows filing records as rows with a serial number, a title, a request time and a status label.
 * createHolder inflates one row layout per item, and ComplaintRecordHolder.bind fills it from an
 * InfoListDTO. An info type of "2" shows the status as handled in green, and any other value shows
 * it as in progress in orange. Tapping a row passes the record's case GUID and the bind index i to
 * the ItemClickListener the caller supplied to the constructor.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.annotation.SuppressLint;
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
import com.ixvevik.mybapp.bean.result.FillingListInfo;

import java.util.List;

public class FillingScheduleAdapter extends BaseRvAdapter<FillingListInfo.InfoListDTO> {

    private final Context context;

    @Override
    protected BaseRvHolder createHolder(ViewGroup parent, int viewType) {
        // All rows share one layout, and viewType is only passed on to the holder.
        return new ComplaintRecordHolder(context, inflater.inflate(R.layout.item_complaint_record_layout, parent, false), viewType, itemClickListener);
    }

    public FillingScheduleAdapter(Context context, List<FillingListInfo.InfoListDTO> dtos, ItemClickListener listener) {
        // The caller's listener goes to the base adapter, which hands it to each holder as
        // itemClickListener.
        super(context, dtos, listener);
        this.context = context;
    }

    class ComplaintRecordHolder extends BaseRvHolder<FillingListInfo.InfoListDTO> {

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
         * Used only to resolve the status colors.
         */
        private final Context context;

        public ComplaintRecordHolder(Context context, View view, int viewType, ItemClickListener listener) {
            super(view, viewType, listener);

            this.context = context;
            // Fills the @BindView fields through the matching ViewBinding class. bind relies on
            // them being set.
            ButterKnife.bind(this, view);

        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(FillingListInfo.InfoListDTO complaintRecord, int i) {

            // The title view shows the serial number, and the content view shows the request
            // title.
            itemRecordTitle.setText(complaintRecord.getSerialNum());
            itemRecordContent.setText(complaintRecord.getRqstTitle());
            itemRecordTime.setText(complaintRecord.getRqstTime());

            // The string compare handles a null info type without throwing; null falls to "处理中".
            if ("2".equals(complaintRecord.getInfoType())) {
                itemRecordProcess.setText("已处理");
                itemRecordProcess.setTextColor(context.getResources().getColor(R.color.color_009922));
            } else {
                itemRecordProcess.setText("处理中");
                itemRecordProcess.setTextColor(context.getResources().getColor(R.color.color_ffaa33));
            }

            // The lambda captures this bind's record and index. Rebinding a recycled row replaces
            // it, so a tap always reports the row's current record.
            itemRecordLayout.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(complaintRecord.getCaseGuid(), i);
                }
            });

        }

    }

}
