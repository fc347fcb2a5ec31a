/*
 * Full-screen bottom popup that lets the user scroll to a person and then act on that choice with
 * one of three buttons. Each time the picker reports a selected row, the event is routed through
 * AopClickAspect in a PersonnelPickerClickClosure. That closure's run calls updateSelectedItem,
 * which stores the row's tag in selectedInfo. The buttons pass the popup and the stored selection
 * to PersonnelPickerListener, and a release above the hv_option view closes the window.
 */
package com.ixvevik.mybapp.weight.scrollpicker;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evridex.aspectj.AopClickAspect;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.SelectPersonnelQueryInfo;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PersonnelPickerPopup extends PopupWindow {
    /**
     * Static description of the selection handler, created once when the class loads and reused
     * for every JoinPoint.
     */
    private static JoinPoint.StaticPart selectedJoinPoint = null;
    private ScrollPickerView pickerView;
    private SelectPersonnelQueryInfo selectedInfo;
    private View contentView;
    private TextView firstButton, secondButton, thirdButton;

    static {
        initJoinPoints();
    }

    public PersonnelPickerPopup(Context context, List<SelectPersonnelQueryInfo> infoList, PersonnelPickerListener listener) {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_scroll_picker_personnel_popup, null);
        firstButton = contentView.findViewById(R.id.btn_add);
        secondButton = contentView.findViewById(R.id.btn_manual);
        thirdButton = contentView.findViewById(R.id.btn_cancel);
        pickerView = contentView.findViewById(R.id.picker_scroll);
        pickerView.setLayoutManager(new LinearLayoutManager(context));

        ScrollPickerAdapter.Builder<SelectPersonnelQueryInfo> builder = new ScrollPickerAdapter.Builder<>(context);
        builder.setItems(infoList);
        // Two blank rows are added before the items and visibleCount - paddingCount - 1 = 2 after
        // them. This lets the first and last real items reach the middle of the five visible rows.
        builder.setPaddingCount(2);
        builder.setVisibleCount(5);
        builder.setRenderer(new PersonnelItemRenderer());
        // Called for the newly selected row. selectedInfo changes only when the closure's run
        // reaches updateSelectedItem.
        builder.setSelectedListener(currentItemView -> {
            JoinPoint joinPoint = Factory.makeJP(selectedJoinPoint, this, this, currentItemView);
            AopClickAspect.aspectOf().beforePoint(joinPoint);
            AopClickAspect aspect = AopClickAspect.aspectOf();
            Object[] state = {this, currentItemView, joinPoint};
            aspect.onViewClicked(new PersonnelPickerClickClosure(state).linkClosureAndJoinPoint(69648));
        });

        pickerView.setAdapter(builder.build());

        // selectedInfo stays null until a row with a non-null tag has been selected, so listeners
        // must handle null.
        firstButton.setOnClickListener(view -> listener.onFirstAction(PersonnelPickerPopup.this, selectedInfo));
        secondButton.setOnClickListener(view -> listener.onSecondAction(PersonnelPickerPopup.this, selectedInfo));
        thirdButton.setOnClickListener(view -> listener.onThirdAction(PersonnelPickerPopup.this, selectedInfo));

        setOutsideTouchable(true);
        contentView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                //hv_option 获取顶部控件的坐标
                int bottom = contentView.findViewById(R.id.hv_option).getTop();
                int y = (int) event.getY();

                // Touches that reach the root are always consumed. Only a release above the top of
                // hv_option dismisses the window, so a release at or below that edge keeps it
                // open.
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
        // 0xb0000000 is black at alpha 0xb0, about 69 percent opaque, which dims the screen behind
        // the picker.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setAnimationStyle(R.style.PopupAnimalBottom);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NucleicAcidScrollPickerPopWin.java", PersonnelPickerPopup.class);
        selectedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$new$0", "com.ixvevik.mybapp.weight.scrollpicker.PersonnelPickerPopup", "android.view.View",
                        "currentItemView", "", "void"), 46);
    }

    //记录当前选中的人员
    static final void updateSelectedItem(PersonnelPickerPopup popup, View currentItemView, JoinPoint joinPoint) {
        // The tag was set by PersonnelItemRenderer.bindItem. Padding rows carry null, so selecting
        // one keeps the previous person.
        SelectPersonnelQueryInfo tag = (SelectPersonnelQueryInfo) currentItemView.getTag();
        if(null != tag) {
            popup.selectedInfo = tag;
        }
    }

    public interface PersonnelPickerListener {
        void onFirstAction(PersonnelPickerPopup popup, SelectPersonnelQueryInfo personnelQueryInfo);
        void onSecondAction(PersonnelPickerPopup popup, SelectPersonnelQueryInfo personnelQueryInfo);
        void onThirdAction(PersonnelPickerPopup popup, SelectPersonnelQueryInfo personnelQueryInfo);
    }
}
