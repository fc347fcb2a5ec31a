/*
 * Shows an array of strings as a drop-down popup under an anchor view, matched to the anchor's
 * width. The constructor inflates the shared popup layout and wires a vertical RecyclerView with a
 * divider decoration and a string adapter. Adapter clicks pass through to whatever listener is set
 * at click time. Each setData call refreshes the adapter, fits the list height to the item count
 * and shows the popup below the anchor unless it is already open.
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
import com.ixvevik.mybapp.ui.adapter.CommonPopupWindowAdapter;
import com.ixvevik.mybapp.weight.GridLinearDividerDecoration;
import com.ixvevik.mybapp.weight.TriangleView;

public class CommonSpannerPopupWindow extends PopupWindow {

    private final CommonPopupWindowAdapter adapter;
    private final RecyclerView recyclerView;
    private final TriangleView triangleView;
    /**
     * Anchor used for the popup width, the list height cap and as the drop-down position.
     */
    private final View AsDropDownView;
    /**
     * Null until setOnItemClickListener is called.
     */
    private OnItemClickListener listener;

    @SuppressLint("ClickableViewAccessibility")
    public CommonSpannerPopupWindow(Context context, View view) {
        super(context);
        this.AsDropDownView = view;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.common_popup, null);
        setContentView(contentView);
        // Takes the anchor's current width; an anchor not yet laid out reports 0 here.
        setWidth(view.getWidth());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent empty drawable, with outside touch enabled, lets taps outside the window
        // dismiss it.
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        recyclerView = contentView.findViewById(R.id.recycler_view);
        triangleView = contentView.findViewById(R.id.img_triangle_up);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        GridLinearDividerDecoration superDividerItemDecoration =
                new GridLinearDividerDecoration(context, linearLayoutManager);
        superDividerItemDecoration.setDividerHeight(DensityUtil.dp2px(context, 0.5f));
        recyclerView.addItemDecoration(superDividerItemDecoration);

        adapter = new CommonPopupWindowAdapter(context);
        recyclerView.setAdapter(adapter);
        // Called on each adapter click, so a listener must be set first; the reference is looked
        // up per click.
        adapter.setOnItemClickListener(position -> listener.onItemClick(position));
        // Any touch on the content closes the popup
        contentView.setOnTouchListener((view1, motionEvent) -> {
            if (isShowing()) {
                dismiss();
            }
            // Not consuming the event lets normal touch handling continue after the dismiss.
            return false;
        });
    }


    /**
     * Makes the triangle view visible; the null check guards a layout without that id.
     */
    public void showTriangleView() {
        if (triangleView != null) {
            triangleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * options must be non-null since its length is read after the adapter update.
     */
    public void setData(String[] options) {
        if (this.adapter != null) {
            adapter.MyNotifyDataSetChanged(options);
            // Cap the list height once there are more than five items
            if (options.length > 5) {
                ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
                // The height cap equals the anchor's measured width. For example, a 280 px anchor
                // with seven strings gives a 280 px tall, scrolling list. Five or fewer items
                // restore the height to wrap the list.
                params.height = AsDropDownView.getMeasuredWidth();
                recyclerView.setLayoutParams(params);
            } else {
                ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                recyclerView.setLayoutParams(params);
            }
            // A popup that is already open is only refreshed, not shown again; the drop-down uses
            // zero x and y offsets.
            if (!isShowing()) {
                showAsDropDown(this.AsDropDownView, 0, 0);
            }
        }
    }

    /**
     * Like the one-argument overload, plus a background resource from layoutId and a viewId handed
     * to the adapter. The background and height are set before the adapter gets the new strings.
     */
    public void setData(String[] options, int layoutId, int viewId) {
        if (recyclerView != null) {
            recyclerView.setBackgroundResource(layoutId);
            if (options.length > 5) {
                ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
                params.height = AsDropDownView.getMeasuredWidth();
                recyclerView.setLayoutParams(params);
            } else {
                ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                recyclerView.setLayoutParams(params);
            }
        }
        if (this.adapter != null) {
            adapter.MyNotifyDataSetChanged(options, viewId);
            if (!isShowing()) {
                showAsDropDown(this.AsDropDownView, 0, 0);
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Overwrites any earlier listener; the next click reaches the new one.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


}
