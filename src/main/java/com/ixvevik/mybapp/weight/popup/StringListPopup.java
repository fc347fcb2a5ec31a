/*
 * Shows an array of strings in a drop-down window below an anchor view and tells an
 * OnSelectListener which position was tapped. Setup uses a vertical RecyclerView with a half-dp
 * divider and a TextListAdapter. show sets the items and selection, then opens the window if it is
 * closed. Touches outside the window or on the content root dismiss it.
 */
package com.ixvevik.mybapp.weight.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evridex.component.util.DensityUtil;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.ui.adapter.TextListAdapter;
import com.ixvevik.mybapp.weight.TriangleView;
import com.ixvevik.mybapp.weight.GridLinearDividerDecoration;

public class StringListPopup extends PopupWindow {

    public interface OnSelectListener {

        void onSelect(int position);
    }

    private OnSelectListener listener;
    private final RecyclerView recyclerView;
    private final TextListAdapter adapter;
    private final View anchorView;

    @SuppressLint("ClickableViewAccessibility")
    public StringListPopup(Context context, View anchorView) {
        super(context);

        // The anchor is kept for show. Its current width also fixes the window width below, so an
        // anchor that is not yet laid out yields a width of 0.
        this.anchorView = anchorView;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.popup_first_class, null);

        //设置弹出窗体的View
        this.setContentView(view);
        //设置弹出窗体的宽
        this.setWidth(anchorView.getWidth());
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setBackgroundDrawable(new ColorDrawable());
        // Together with the background drawable, these flags make a tap outside the window close
        // it.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setTouchable(true);

        recyclerView = view.findViewById(R.id.rv_first_class);
        TriangleView triangleView = view.findViewById(R.id.triangle_view);

        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(context);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);

        RecyclerView.ItemDecoration itemDecoration = new GridLinearDividerDecoration(context, gridLayoutManager);
        ((GridLinearDividerDecoration) itemDecoration).setDividerHeight(DensityUtil.dp2px(context, 0.5f));
        recyclerView.addItemDecoration(itemDecoration);

        adapter = new TextListAdapter(context);
        recyclerView.setAdapter(adapter);
        // listener is dereferenced on each item tap, so setListener must be called before the list
        // is used.
        adapter.setListener(position -> listener.onSelect(position));


        //触摸内容区域时关闭弹窗
        view.setOnTouchListener((v, event) -> {
            // Any touch that reaches the root closes an open window. false is returned so the
            // event is not consumed.
            if (isShowing())
                dismiss();
            return false;
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void show(String[] infoList, int selectId, int selectPosition) {

        if (recyclerView != null) {
            recyclerView.setBackgroundResource(selectId);

            // More than five strings fixes the list height to the anchor's measured width. For
            // example, six items on a 300 px wide anchor give a 300 px tall list.
            if (infoList.length > 5) {
                ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                layoutParams.height = anchorView.getMeasuredWidth();
                recyclerView.setLayoutParams(layoutParams);
            }

        }

        if (adapter != null) {
            // selectPosition is handed to TextListAdapter with the items. An already open window
            // is left showing and just refreshed.
            adapter.setItems(infoList, selectPosition);

            if (!isShowing())
                showAsDropDown(anchorView, 0, 0);
        }
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }
}
