/*
 * Drop-down list of AreaInfo items shown under an anchor view at the anchor's width. The
 * constructor inflates the layout, sets up a vertical RecyclerView with a thin divider and an
 * AreaAdapter, and forwards the adapter's item clicks to the OnItemClickListener given through
 * setListener. show sizes the list by item count, hands the items, a text and a colour to the
 * adapter, and shows the popup only if it is not already showing, so later calls just refresh the
 * list.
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
import com.ixvevik.mybapp.bean.result.AreaInfo;
import com.ixvevik.mybapp.ui.adapter.AreaAdapter;
import com.ixvevik.mybapp.weight.GridLinearDividerDecoration;
import com.ixvevik.mybapp.weight.TriangleView;

import java.util.List;

public class AreaPickerPopup extends PopupWindow {
    private final AreaAdapter adapter;
    private OnItemClickListener listener;
    private final View anchorView;
    private final RecyclerView recyclerView;

    @SuppressLint("ClickableViewAccessibility")
    public AreaPickerPopup(Context context,View anchorView) {
        super(context);
        this.anchorView = anchorView;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.area_picker_popup,null);
        setContentView(view);
        setWidth(anchorView.getWidth());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        recyclerView = view.findViewById(R.id.area_picker_list);
        TriangleView triangleView = view.findViewById(R.id.triangleView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        GridLinearDividerDecoration gridLinearDividerDecoration = new GridLinearDividerDecoration(context,layoutManager);
        gridLinearDividerDecoration.setDividerHeight(DensityUtil.dp2px(context,0.5f));
        recyclerView.addItemDecoration(gridLinearDividerDecoration);
        adapter = new AreaAdapter(context);
        recyclerView.setAdapter(adapter);
        // listener is read at click time, so setListener must be called before any item is tapped;
        // the adapter position is passed on unchanged.
        adapter.setOnItemClickListener(position -> listener.onItemClick(position));

        // Touches that reach the root content view dismiss the popup while it is showing;
        // returning false leaves the event unconsumed.
        view.setOnTouchListener((v,event) ->{
            if(isShowing()){
                dismiss();
                return false;
            }
            return false;
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * popupBgId is the list's background resource; text and textColor go to the adapter with the
     * items, and items must not be null.
     */
    public void show(List<AreaInfo> items,String text,int popupBgId,int textColor){
        if (recyclerView != null){
            recyclerView.setBackgroundResource(popupBgId);
            // More than five items fixes the list height to the anchor's measured width, e.g. six
            // items under an anchor measured at 300 px give a 300 px tall list that scrolls; five
            // or fewer wrap their content.
            if (items.size() > 5){
                ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                layoutParams.height = anchorView.getMeasuredWidth();
                recyclerView.setLayoutParams(layoutParams);
            } else {
                ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                recyclerView.setLayoutParams(layoutParams);
            }
        }

        if (adapter != null){
            adapter.setItems(items,text,textColor);
            // A second show while visible only updates the adapter and layout params, without
            // moving the popup.
            if (!isShowing()){
                showAsDropDown(anchorView,0,0);
            }
        }

    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
