/*
 * Full-screen bottom popup for choosing one string from a scroll picker. Each selected row is
 * routed through AopClickAspect in a StringPickerClickClosure, whose run calls updateSelectedTag
 * and stores the row's tag as selectedValue. Tapping the selected row calls
 * StringPickerListener.onSelected with the popup and that stored value. A release above hv_option
 * closes the window.
 */
package com.ixvevik.mybapp.weight.scrollpicker;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evridex.aspectj.AopClickAspect;
import com.ixvevik.mybapp.R;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class StringPickerPopup extends PopupWindow {
    /**
     * Created once when the class loads. Every selection builds its JoinPoint from it.
     */
    private static JoinPoint.StaticPart selectedJoinPoint = null;
    private final ScrollPickerView pickerView;
    private final View contentView;
    private String selectedValue;

    static {
        initJoinPoints();
    }

    public StringPickerPopup(Context context, List<String> itemList, StringPickerListener listener) {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_scroll_picker_popup, null);
        pickerView = contentView.findViewById(R.id.picker_scroll);
        pickerView.setLayoutManager(new LinearLayoutManager(context));

        ScrollPickerAdapter.Builder<String> builder = new ScrollPickerAdapter.Builder<>(context);
        builder.setItems(itemList);
        // Two leading and two trailing blank rows (5 - 2 - 1 = 2) let every real item reach the
        // centre of the five visible rows.
        builder.setPaddingCount(2);
        builder.setVisibleCount(5);
        builder.setRenderer(new StringItemRenderer());
        // Passes selectedValue rather than a value read from the clicked view, so it reports
        // whatever the last selection stored. It is null if no non-null tag was ever stored.
        builder.setItemClickListener(currentItemView -> listener.onSelected(StringPickerPopup.this, selectedValue));
        builder.setSelectedListener(currentItemView -> {
            JoinPoint joinPoint = Factory.makeJP(selectedJoinPoint, this, this, currentItemView);
            AopClickAspect.aspectOf().beforePoint(joinPoint);
            AopClickAspect aspect = AopClickAspect.aspectOf();
            Object[] state = {this, currentItemView, joinPoint};
            aspect.onViewClicked(new StringPickerClickClosure(state).linkClosureAndJoinPoint(69648));
        });

        pickerView.setAdapter(builder.build());

        setOutsideTouchable(true);
        contentView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                //hv_option 获取顶部控件的坐标
                int bottom = contentView.findViewById(R.id.hv_option).getTop();
                int y = (int) event.getY();

                // Touches that reach the root are consumed. A release whose y is above hv_option's
                // top dismisses the window, while a release at or below that edge leaves it open.
                if (event.getAction() == MotionEvent.ACTION_UP && y < bottom) {
                    dismiss();
                }

                return true;

            }
        });

        setContentView(contentView);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setAnimationStyle(R.style.PopupAnimalBottom);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AppSelectScrollPickerPop.java", StringPickerPopup.class);
        selectedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$new$1", "com.ixvevik.mybapp.weight.scrollpicker.StringPickerPopup", "android.view.View",
                        "currentItemView", "", "void"), 46);
    }

    //记录当前选中项的值
    static final void updateSelectedTag(StringPickerPopup popup, View currentItemView, JoinPoint joinPoint) {
        // Padding rows were tagged null by StringItemRenderer, so landing on one leaves the
        // previous value in place.
        String tag = (String) currentItemView.getTag();
        if(null != tag) {
            popup.selectedValue = tag;
        }
    }

    public interface StringPickerListener {
        void onSelected(StringPickerPopup popup, String selectedItem);
    }
}
