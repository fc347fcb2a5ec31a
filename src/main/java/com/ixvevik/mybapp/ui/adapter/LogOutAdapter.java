/*
 * Adapter for a list of LogOutBean choices, each shown as a row with a title and a radio button.
 * Each bind sets the checked state from the bean and hides the divider view on the last row. It
 * then installs two click listeners, one on the radio button and one on the whole row layout.
 * Their handleClick methods report only the position to this adapter's ItemClickListener, reached
 * through the holder's adapter field.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evridex.component.adapter.BaseRvAdapter;
import com.evridex.component.adapter.BaseRvHolder;
import com.evridex.component.adapter.ItemClickListener;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.LogOutBean;

import java.util.List;

public class LogOutAdapter extends BaseRvAdapter<LogOutBean> {

    /**
     * Kept so bind can find the last position. It is the same list object that was given to the
     * base class.
     */
    private final List<LogOutBean> items;
    private final Context context;
    final ItemClickListener clickListener;

    public LogOutAdapter(Context context, List<LogOutBean> items, ItemClickListener itemClickListener) {
        super(context, items, itemClickListener);
        this.context = context;
        this.items = items;
        this.clickListener = itemClickListener;

    }

    @Override
    protected BaseRvHolder createHolder(ViewGroup parent, int viewType) {
        return new LogOutHolder(context, inflater.inflate(R.layout.item_logout_list, parent, false), viewType, clickListener);
    }

    class LogOutHolder extends BaseRvHolder<LogOutBean> {

        // owning adapter, read by the click listeners
        final LogOutAdapter adapter = LogOutAdapter.this;

        @BindView(R.id.log_out_text)
        TextView logOutText;
        @BindView(R.id.log_out_rb)
        RadioButton logOutRb;
        @BindView(R.id.log_out_layout)
        LinearLayout logOutLayout;
        @BindView(R.id.log_out_view)
        View logOutView;


        public LogOutHolder(Context context, View itemView, int viewType, ItemClickListener itemClickListener) {
            super(itemView, viewType, itemClickListener);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(LogOutBean bean, int position) {
            logOutText.setText(bean.getTitle());
            // Set on every bind so that a recycled row does not keep the checked state of another
            // item.
            logOutRb.setChecked(bean.isCheck());
            // With 3 items, only position 2 hides the divider, and positions 0 and 1 show it.
            if (position == items.size() - 1) {
                logOutView.setVisibility(View.GONE);
            } else {
                logOutView.setVisibility(View.VISIBLE);
            }
            // Both listeners get the same position, so a tap on the button and a tap anywhere on
            // the row report the same index.
            logOutRb.setOnClickListener(new LogOutRadioClickListener(this, position));
            logOutLayout.setOnClickListener(new LogOutRowClickListener(this, position));
        }

    }
}
