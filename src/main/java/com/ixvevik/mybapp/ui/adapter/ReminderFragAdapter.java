/*
 * Shows the reminder list on top of BaseRvAdapter. createHolder inflates a row and wraps it in
 * ReminderFragHolder. The holder's bind fills the date, title and content views for one position
 * and attaches a ReminderClickListener to the expand area. The adapter keeps its own reference to
 * the list it was constructed with, and bind reads rows from that list by position instead of
 * using its item argument.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evridex.component.adapter.BaseRvAdapter;
import com.evridex.component.adapter.BaseRvHolder;
import com.evridex.component.adapter.ItemClickListener;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.ReminderInfo;

import java.util.List;

public class ReminderFragAdapter extends BaseRvAdapter<ReminderInfo> {

    private final Context context;
    private final List<ReminderInfo> reminders;

    public ReminderFragAdapter(Context context, List<ReminderInfo> items, ReminderListener reminderListener, ItemClickListener itemClickListener) {
        super(context, items, itemClickListener);
        this.context = context;
        // The same list object that was handed to the base class, so bind indexes the rows the
        // base class holds.
        this.reminders = items;
    }

    @Override
    protected BaseRvHolder createHolder(ViewGroup parent, int viewType) {
        // parent supplies layout parameters, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        return new ReminderFragHolder(context, inflater.inflate(R.layout.item_fragment_reminder, parent, false), viewType, itemClickListener);
    }

    public interface ReminderListener {
    }

    class ReminderFragHolder extends BaseRvHolder<ReminderInfo> {

        // Outer adapter, reached by ReminderClickListener.
        final ReminderFragAdapter adapter = ReminderFragAdapter.this;

        @BindView(R.id.tv_title_date)
        TextView tvTitleDate;
        @BindView(R.id.im_icon)
        ImageView imIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_context)
        TextView tvContext;
        @BindView(R.id.ln_more)
        LinearLayout lnMore;

        public ReminderFragHolder(Context mContext, View itemView, int position, ItemClickListener clickListener) {
            super(itemView, position, clickListener);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(ReminderInfo item, int position) {
            // Reads the row from reminders by position, so position must be a valid index into
            // that list.
            tvTitleDate.setText(reminders.get(position).getPushTime());
            tvTitle.setText(reminders.get(position).getWarmRemindTitle());
            // Null and empty content both clear the text, so a recycled row never shows the
            // previous reminder's content. Non-empty content is rendered as HTML markup.
            if (reminders.get(position).getContent() != null && reminders.get(position).getContent().length() > 0) {
                tvContext.setText(Html.fromHtml(reminders.get(position).getContent()));
            } else {
                tvContext.setText("");
            }

            // Each bind replaces the previous listener, so a recycled row reports its current
            // position rather than an old one.
            lnMore.setOnClickListener(new ReminderClickListener(this,position));
        }

    }
}
