/*
 * Lists news search results as titles. setItems swaps in a fresh copy and refreshes every row.
 * Each bound title opens its article in JSBridgeWebActivity under a fixed title literal.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evridex.jsbridgesdk.JSBridgeWebActivity;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.SearchNewsInfo;

import java.util.ArrayList;
import java.util.List;

public class SearchNewsAdapter extends RecyclerView.Adapter<SearchNewsAdapter.ViewHolder> {

    /**
     * A private copy of the results, so the caller may reuse or change its own list freely.
     */
    private final List<SearchNewsInfo> items = new ArrayList<>();
    private final Context context;

    public SearchNewsAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<SearchNewsInfo> items) {
        // Clears before adding, so repeated calls replace the results rather than append to them.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_news, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SearchNewsInfo item = items.get(position);
        holder.item_search_news_tv.setText(item.getTitle());
        // The lambda captures this row's item at bind time. When a recycled view is bound again,
        // its listener is replaced and then opens the new item's URL.
        holder.item_search_news_tv.setOnClickListener(v -> {
            context.startActivity(new Intent(context, JSBridgeWebActivity.class).putExtra("title", "资讯详情").putExtra("url", item.getArticleUrl()));
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_search_news_tv)
        TextView item_search_news_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
