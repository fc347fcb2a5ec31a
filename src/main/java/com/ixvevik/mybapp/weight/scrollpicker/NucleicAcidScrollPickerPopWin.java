/*
 * Shows a full-window, dimmed popup with a scrolling picker of SelectPersonnelQueryInfo rows and
 * three buttons. Each scroll reports a row view. That report is passed to AopClickAspect as a join
 * point plus a closure, and the closure's body copies the row's tag into mData. The delete,
 * confirm and add buttons hand the popup and the latest mData to the caller's listener. A touch
 * released above the panel dismisses the popup.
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

public class NucleicAcidScrollPickerPopWin extends PopupWindow {

    /**
     * Static description of the scroll lambda. It is built once in the static initializer and
     * reused for every join point the listener creates.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private View view;
    private TextView tv_del;
    private TextView tv_confirm;
    private TextView tv_add;
    private ScrollPickerView mScrollPickerView;
    private Context mContext;

    /**
     * The last row the scroller reported. It stays null until a tagged row is reported, so the
     * button callbacks may receive null.
     */
    private SelectPersonnelQueryInfo mData;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("NucleicAcidScrollPickerPopWin.java", NucleicAcidScrollPickerPopWin.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$new$0",
                "com.ixvevik.mybapp.weight.scrollpicker.NucleicAcidScrollPickerPopWin", "android.view.View",
                "currentItemView", "", "void"), 46);
    }

    public NucleicAcidScrollPickerPopWin(Context mContext, List<SelectPersonnelQueryInfo> info,final onItemClickListener itemOnClick) {
        view = LayoutInflater.from(mContext).inflate(R.layout.popup_nucleic_acid_scroll_picker, null);
        tv_del = (TextView) view.findViewById(R.id.popup_nucleic_acid_tv_del);
        tv_confirm = (TextView) view.findViewById(R.id.popup_nucleic_acid_tv_confirm);
        tv_add = (TextView) view.findViewById(R.id.popup_nucleic_acid_tv_add);
        mScrollPickerView = view.findViewById(R.id.popup_nucleic_acid_scroll_picker_view);
        mScrollPickerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Five rows are visible and offset 2 is the third of them, so the selected row sits in the
        // middle with two rows above and two below.
        ScrollPickerAdapter.ScrollPickerAdapterBuilder builder = new ScrollPickerAdapter
                .ScrollPickerAdapterBuilder<SelectPersonnelQueryInfo>(mContext)
                .setDataList(info)
                .selectedItemOffset(2)
                .visibleItemNumber(5)
                .setItemViewProvider(new DefaultItemViewProvider())
                .setOnScrolledListener(currentItemView -> {
                    // 滚动回调经点击切面包裹后再执行
                    JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, currentItemView);
                    // beforePoint runs first with the join point, and onViewClicked then receives
                    // the closure. Whether mData changes depends on the aspect calling the
                    // closure's run.
                    AopClickAspect.aspectOf().beforePoint(point);
                    AopClickAspect aspect = AopClickAspect.aspectOf();
                    Object[] os = {this, currentItemView, point};
                    // The array order (popup, row, join point) must match the indexes read in
                    // NucleicAcidPickerClickClosure.run.
                    aspect.onViewClicked(new NucleicAcidPickerClickClosure(os).linkClosureAndJoinPoint(69648));
                });
        ScrollPickerAdapter mScrollPickerAdapter = builder
                .build();
        mScrollPickerView.setAdapter(mScrollPickerAdapter);

        // None of the three buttons dismisses the popup; the listener receives the popup so it can
        // do so.
        tv_del.setOnClickListener(v -> {
            itemOnClick.onDelClick(this, mData);
        });
        tv_confirm.setOnClickListener(v -> {
            itemOnClick.onClick(this, mData);
        });
        tv_add.setOnClickListener(v -> {
            itemOnClick.onAddClick(this, mData);
        });

        //点击弹出窗体外部可触发关闭

        setOutsideTouchable(true);

        //view添加OnTouchListener监听事件

        view.setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View v, MotionEvent event) {



                // The panel's top edge, in this view's coordinates, separates the dim area from
                // the content. With a top of 800, a release at y 300 dismisses the popup and a
                // release at 900 does not.
                int height = view.findViewById(R.id.pop_layout).getTop();

                int y = (int) event.getY();

                if (event.getAction() == MotionEvent.ACTION_UP) {


                    if (y < height) {


                        dismiss();

                    }

                }

                // Returning true consumes every touch on the root view, including down and move
                // events.
                return true;

            }

        });

        setContentView(view);
        // Matching the parent in both directions makes the dim background and the touch listener
        // cover the whole window.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);

        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.take_photo_anim);


    }

    // 滚动回调的实际处理：记录当前选中项的数据
    static final void _lambda$new$0_aroundBody0(NucleicAcidScrollPickerPopWin ajc$this, View currentItemView,
            JoinPoint point) {
        // The tag comes from DefaultItemViewProvider.onBindView. A null tag leaves the previous
        // selection in place.
        SelectPersonnelQueryInfo myData = (SelectPersonnelQueryInfo) currentItemView.getTag();
        if (myData != null) {
            ajc$this.mData = myData;
        }
    }

    public interface onItemClickListener {
        void onClick(NucleicAcidScrollPickerPopWin pickerPopWin, SelectPersonnelQueryInfo data);
        void onDelClick(NucleicAcidScrollPickerPopWin pickerPopWin, SelectPersonnelQueryInfo data);
        void onAddClick(NucleicAcidScrollPickerPopWin pickerPopWin, SelectPersonnelQueryInfo data);
    }
}
