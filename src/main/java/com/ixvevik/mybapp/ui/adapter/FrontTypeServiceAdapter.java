/*
 * Shows front-page sections in a RecyclerView, each row holding a title and a horizontal inner
 * list of that section's items. The base adapter supplies the inflater and item click listener.
 * createHolder inflates a row and builds a FrontTypeServiceHolder, which ButterKnife wires to its
 * views. Its bind fills the title and attaches a fresh inner adapter.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evridex.component.adapter.BaseRvAdapter;
import com.evridex.component.adapter.BaseRvHolder;
import com.evridex.component.adapter.ItemClickListener;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.FrontPageListInfo;

import java.util.List;

public class FrontTypeServiceAdapter extends BaseRvAdapter<FrontPageListInfo> {

    private final Context context;

    public FrontTypeServiceAdapter(Context context, List<FrontPageListInfo> dataList, ItemClickListener listener) {
        super(context, dataList, listener);
        this.context = context;
    }

    @Override
    protected BaseRvHolder createHolder(ViewGroup viewGroup, int viewtype) {
        View inflate = inflater.inflate(R.layout.front_type_service_item, viewGroup, false);
        return new FrontTypeServiceHolder(context, inflate, viewtype, this.itemClickListener);
    }

    class FrontTypeServiceHolder extends BaseRvHolder<FrontPageListInfo> {

        @BindView(R.id.type_service_title)
        TextView typeServiceTitle;
        @BindView(R.id.type_service_recycler)
        RecyclerView typeServiceRecycler;

        private final Context context;

        public FrontTypeServiceHolder(Context context, View itemView, int viewtype, ItemClickListener listener) {
            super(itemView, viewtype, listener);
            this.context = context;
            // This fills the @BindView fields through the matching _ViewBinding class, and bind
            // depends on them being set.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(FrontPageListInfo bean, int position) {
            typeServiceTitle.setText(bean.getTypeName());
            // A new layout manager and TypeServiceItemAdapter are made on every bind, so a
            // recycled row keeps no inner list state. The inner adapter gets no click listener.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            typeServiceRecycler.setLayoutManager(linearLayoutManager);
            typeServiceRecycler.setAdapter(new TypeServiceItemAdapter(context, bean.getList(), null));

        }
    }
}
