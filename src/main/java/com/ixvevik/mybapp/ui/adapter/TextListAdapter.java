/*
 * Shows an array of strings as tappable text rows, all drawn in one color, and reports the tapped
 * position to a TextItemClickListener. setItems replaces the array and the color together and then
 * refreshes every row. Until setItems is called the list is empty.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvevik.mybapp.R;

public class TextListAdapter extends RecyclerView.Adapter<TextListAdapter.TextItemHolder> {
    private String[] items;
    private TextItemClickListener listener;
    /**
     * A resolved color value, not a resource id, since it is passed straight to setTextColor.
     */
    private int textColor;

    public TextListAdapter(Context context) {
        // The white color resource applies only until setItems supplies a color.
        textColor = context.getResources().getColor(R.color.white);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(String[] items, int textColor) {
        this.items = items;
        this.textColor = textColor;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null array counts as zero rows, which is the state before setItems is first called.
        return items == null ? 0 : items.length;
    }

    @Override
    public TextItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_list, parent, false);
        return new TextItemHolder(view);
    }

    @Override
    public void onBindViewHolder(TextItemHolder holder, int position) {
        holder.textView.setText(items[position]);
        holder.textView.setTextColor(textColor);
        // The handler passes the bind-time position and reads the listener only when tapped, so
        // setListener must have been called before any row is tapped.
        holder.container.setOnClickListener(v -> {
            listener.onItemClick(position);
        });
    }

    public void setListener(TextItemClickListener listener) {
        this.listener = listener;
    }

    public interface TextItemClickListener {
        void onItemClick(int position);
    }

    static class TextItemHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        TextView textView;

        public TextItemHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.text_list_container);
            textView = itemView.findViewById(R.id.text_list_text_view);
        }
    }
}
