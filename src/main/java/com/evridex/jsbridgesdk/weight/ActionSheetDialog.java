/*
 * Builds a bottom sheet in code, without layout files, on a plain Dialog. builder() must run
 * first: it creates the container, the hidden title row, the cancel row and the dialog, and every
 * other method uses those fields. addSheetItem inserts rows just above the cancel row, so the
 * order stays title, items, cancel, and show() then displays the sheet.
 */
package com.evridex.jsbridgesdk.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A sheet of choices at the bottom of the screen: an optional title, one row per item and a
 * cancel row under them. Items report their index from 0; cancel reports the index after the
 * last item. Either closes the sheet.
 */
public class ActionSheetDialog {

    private final Context context;
    private Dialog dialog;
    private LinearLayout content;
    private TextView titleView;
    private TextView cancelView;
    /**
     * Every item row added so far; its size gives each new row's index and the index that cancel
     * reports.
     */
    private final List<TextView> itemViews = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // The grey backdrop shows through the 1px bottom margins between the white rows and
        // through the 8dp gap above cancel, and so draws the separators.
        content.setBackgroundColor(Color.parseColor("#F2F2F2"));
        titleView = row("", Color.GRAY, 13);
        // Hidden until setTitle gets non-empty text.
        titleView.setVisibility(View.GONE);
        content.addView(titleView);
        cancelView = row("取消", Color.parseColor("#333333"), 17);
        // These params replace the ones from row(), so the cancel row has an 8dp top margin and no
        // bottom margin.
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50));
        cancelParams.topMargin = dp(8);
        cancelView.setLayoutParams(cancelParams);
        // The default cancel only closes the sheet; setCancelButton replaces this listener.
        cancelView.setOnClickListener(v -> dialog.dismiss());
        content.addView(cancelView);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Pinned to the bottom and stretched to full width; the transparent background leaves
            // only the rows visible.
            window.setGravity(Gravity.START | Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    public ActionSheetDialog setTitle(String title) {
        // Empty or null text leaves the title as it was.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public ActionSheetDialog setCancelButton(String text, CancelClick cancelClick) {
        if (!TextUtils.isEmpty(text)) {
            cancelView.setText(text);
        }
        cancelView.setOnClickListener(v -> {
            if (cancelClick != null) {
                // Reports the item count at click time, e.g. 3 after three items, which is one
                // past the last item index.
                cancelClick.onCancelClick(itemViews.size());
            }
            dialog.dismiss();
        });
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(List<String> items, SheetItemColor color, OnSheetItemClickListener listener) {
        if (items == null) {
            return this;
        }
        for (String item : items) {
            // Taken before the add, so indexes keep counting across calls: two items, then one
            // more, get 0, 1 and 2.
            final int index = itemViews.size();
            TextView view = row(item, Color.parseColor(color.getName()), 17);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(index);
                }
                dialog.dismiss();
            });
            itemViews.add(view);
            // Inserting at the cancel row's position pushes cancel down, which keeps it last.
            content.addView(view, content.indexOfChild(cancelView));
        }
        return this;
    }

    public void show() {
        dialog.show();
    }

    private TextView row(String text, int color, int sp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50));
        // Raw pixels, not dp: a one-pixel line between rows.
        params.bottomMargin = 1;
        view.setLayoutParams(params);
        return view;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 50dp at density 2.75 is 137.5, plus 0.5 gives 138 after
        // truncation.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface CancelClick {
        void onCancelClick(int index);
    }

    public interface OnSheetItemClickListener {
        void onClick(int index);
    }

    public enum SheetItemColor {
        Blue("#037BFF");

        /**
         * A hex colour string, parsed with Color.parseColor when item rows are built.
         */
        private final String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
