/*
 * Shows common questions as a list on top of BaseRvAdapter, which supplies inflater, context and
 * the item click listener. createHolder inflates a row and builds its holder. bind sets the
 * question text and gives the row layout a new CommonProblemClickListener holding the holder and
 * the position.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evridex.component.adapter.BaseRvAdapter;
import com.evridex.component.adapter.BaseRvHolder;
import com.evridex.component.adapter.ItemClickListener;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.CommonProblemInfoRes;

import java.util.List;

public class CommonProblemAdapter extends BaseRvAdapter<CommonProblemInfoRes> {

    public CommonProblemAdapter(Context context, List<CommonProblemInfoRes> data, ItemClickListener itemClickListener) {
        super(context, data, itemClickListener);
    }

    @Override
    protected BaseRvHolder createHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_common_problem, parent, false);
        return new CommonProblemHolder(context, view, viewType, itemClickListener);
    }

    /**
     * Inner rather than static, so it reaches the adapter's itemClickListener through
     * getAdapterClickListener when a tap happens, not when the row is bound.
     */
    class CommonProblemHolder extends BaseRvHolder<CommonProblemInfoRes> {
        @BindView(R.id.common_text)
        TextView commonText;
        @BindView(R.id.item_common_layout)
        LinearLayout itemCommonLayout;

        public CommonProblemHolder(Context context, View itemView, final int viewType, ItemClickListener itemClickListener) {
            super(itemView, viewType, itemClickListener);
            ButterKnife.bind(this, itemView);
        }

        // The adapter's current listener, read by the click listener at click time.
        ItemClickListener getAdapterClickListener() {
            return CommonProblemAdapter.this.itemClickListener;
        }

        @Override
        public void bind(CommonProblemInfoRes data, int position) {
            commonText.setText(data.getCommonProblem());
            // A new listener is created on every bind, so the position it carries matches the item
            // now shown in this recycled row.
            itemCommonLayout.setOnClickListener(new CommonProblemClickListener(this, position));
        }
    }
}
