/*
 * A side-panel filter popup where the user picks a start date, an end date and one of four status
 * tabs, then confirms to pass the choice to an IConfirmListener. Each click listener set up in
 * initListener builds an AspectJ join point from a static part prepared in the static initializer.
 * It calls AopClickAspect.beforePoint and hands a closure to AopClickAspect.onViewClicked, and the
 * closure's run() calls the matching static handle*Click method. The handlers share instance
 * state: status, startDate, endDate, isSelectEndDate and the text of the two date labels.
 * showTimePickerView writes the dates, handleResetClick clears them, and handleConfirmClick
 * validates and forwards them.
 */
package com.ixvevik.mybapp.weight.popup;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evridex.aspectj.AopClickAspect;
import com.evridex.component.util.ToastUtils;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.weight.MyTimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @Description 侧滑菜单
 */

public class SlidingMenuPopupWindow extends PopupWindow {

    /**
     * Static join-point descriptors, one per clickable view. initJoinPoints fills them once during
     * class initialization, so they are non-null before any listener passes them to
     * Factory.makeJP.
     */
    private static JoinPoint.StaticPart confirmClickPart = null;
    private static JoinPoint.StaticPart resetClickPart = null;
    private static JoinPoint.StaticPart adoptNoClickPart = null;
    private static JoinPoint.StaticPart adoptYesClickPart = null;
    private static JoinPoint.StaticPart reportClickPart = null;
    private static JoinPoint.StaticPart saveClickPart = null;
    private static JoinPoint.StaticPart endDateClickPart = null;
    private static JoinPoint.StaticPart startDateClickPart = null;
    private static JoinPoint.StaticPart backClickPart = null;

    private final Context mContext;
    private final View view;
    private ImageView back;
    private LinearLayout lin_start_date;
    private TextView tv_start_date;
    private LinearLayout lin_end_date;
    private TextView tv_end_date;
    /**
     * The four status tabs. The trailing number is the status value that selecting the tab stores,
     * as set by handleSaveClick through handleAdoptNoClick.
     */
    private TextView tv_save; // 1
    private TextView tv_report; // 2
    private TextView tv_adopt_yes; // 3
    private TextView tv_adopt_no; // 4
    private Button btn_reset;
    private Button btn_confirm;
    /**
     * Receives the confirmed selection. It must be set before the confirm button is used, since
     * handleConfirmClick calls it directly.
     */
    private IConfirmListener listener;
    /**
     * Chooses which date the picker callback writes: true stores the picked date in endDate, false
     * in startDate. The date-row handlers set it right before opening the picker.
     */
    private boolean isSelectEndDate;
    /**
     * Kept only to enforce start not after end inside the picker callback; confirm reads the label
     * text instead. Null means not yet chosen, or cleared by reset.
     */
    private Date startDate;
    private Date endDate;
    /**
     * Selected tab: 0 means none, as after reset, and 1 to 4 map to save, report, adopt yes and
     * adopt no.
     */
    private int status;

    static {
        // Runs once at class load, before any instance exists, so the static parts used by the
        // listeners are ready.
        initJoinPoints();
    }

    // 点击事件的切点信息，交给 AopClickAspect 处理
    private static void initJoinPoints() {
        // Factory takes the source name and owning class; each makeSJP call builds a
        // method-execution descriptor naming one listener lambda, its View parameter and its void
        // return, which the aspect can read through the join point's signature.
        Factory factory = new Factory("SlidingMenuPopupWindow.java", SlidingMenuPopupWindow.class);
        confirmClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initListener$8",
                "com.ixvevik.mybapp.weight.popup.SlidingMenuPopupWindow", "android.view.View", "v", "", "void"), 123);
        resetClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initListener$7",
                "com.ixvevik.mybapp.weight.popup.SlidingMenuPopupWindow", "android.view.View", "v", "", "void"), 118);
        adoptNoClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initListener$6",
                "com.ixvevik.mybapp.weight.popup.SlidingMenuPopupWindow", "android.view.View", "v", "", "void"), 114);
        adoptYesClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initListener$5",
                "com.ixvevik.mybapp.weight.popup.SlidingMenuPopupWindow", "android.view.View", "v", "", "void"), 110);
        reportClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initListener$4",
                "com.ixvevik.mybapp.weight.popup.SlidingMenuPopupWindow", "android.view.View", "v", "", "void"), 106);
        saveClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initListener$3",
                "com.ixvevik.mybapp.weight.popup.SlidingMenuPopupWindow", "android.view.View", "v", "", "void"), 102);
        endDateClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initListener$2",
                "com.ixvevik.mybapp.weight.popup.SlidingMenuPopupWindow", "android.view.View", "v", "", "void"), 98);
        startDateClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initListener$1",
                "com.ixvevik.mybapp.weight.popup.SlidingMenuPopupWindow", "android.view.View", "v", "", "void"), 94);
        backClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initListener$0",
                "com.ixvevik.mybapp.weight.popup.SlidingMenuPopupWindow", "android.view.View", "v", "", "void"), 92);
    }

    /**
     * initView must run before initListener, because the listeners are attached to the view fields
     * that initView assigns.
     */
    public SlidingMenuPopupWindow(Context context, int status) {
        this.mContext = context;
        this.status = status;
        // Inflated with a null parent, so the root's layout params are not applied; the popup size
        // is set explicitly below instead.
        view = LayoutInflater.from(context).inflate(R.layout.popup_sliding_menu, null);
        setContentView(view);
        initView();
        initListener();

        /*
          设置弹出窗体的宽和高
          你如果不设置，弹出窗体的宽和高会根据你盛放的内容大小来改变
         */
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Natural width and full height, giving a panel that spans the screen vertically.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // An empty ColorDrawable gives a transparent background; with the focusable and
        // outside-touchable flags set, a touch outside the panel dismisses it.
        setBackgroundDrawable(new ColorDrawable());
        //设置状态
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        //允许超出屏幕
        setClippingEnabled(false);

    }

    /**
     * Looks up every child view in the inflated layout, then highlights the tab for the
     * constructor's status; a status outside 1 to 4 leaves all tabs with their layout-defined
     * look.
     */
    private void initView() {
        back = view.findViewById(R.id.popup_sliding_img_back);
        lin_start_date = view.findViewById(R.id.popup_sliding_lin_start_date);
        tv_start_date = view.findViewById(R.id.popup_sliding_tv_start_date);
        lin_end_date = view.findViewById(R.id.popup_sliding_lin_end_date);
        tv_end_date = view.findViewById(R.id.popup_sliding_tv_end_date);

        tv_save = view.findViewById(R.id.popup_sliding_tv_save); // 1
        tv_report = view.findViewById(R.id.popup_sliding_tv_report); // 2
        tv_adopt_yes = view.findViewById(R.id.popup_sliding_tv_adopt_yes); // 3
        tv_adopt_no = view.findViewById(R.id.popup_sliding_tv_adopt_no); // 4

        btn_reset = view.findViewById(R.id.popup_sliding_btn_reset);
        btn_confirm = view.findViewById(R.id.popup_sliding_btn_confirm);

        // The first argument to setTextViewBg is the highlighted one; for example, status 2 turns
        // tv_report blue and the other three gray.
        if (status == 1) {
            setTextViewBg(tv_save, tv_report, tv_adopt_yes, tv_adopt_no, false);
        } else if (status == 2) {
            setTextViewBg(tv_report, tv_save, tv_adopt_yes, tv_adopt_no, false);
        } else if (status == 3) {
            setTextViewBg(tv_adopt_yes, tv_save, tv_report, tv_adopt_no, false);
        } else if (status == 4) {
            setTextViewBg(tv_adopt_no, tv_save, tv_report, tv_adopt_yes, false);
        }

    }

    /**
     * Every listener follows the same steps: make a runtime join point from its static part, with
     * this as both this and target and v as the argument, call beforePoint, then pass a closure
     * over {this, v, point} to onViewClicked. Whether and when the handle method runs is up to
     * AopClickAspect, which reaches it by proceeding on the returned join point.
     */
    private void initListener() {

        back.setOnClickListener(v -> { // 关闭
            JoinPoint point = Factory.makeJP(backClickPart, this, this, v);
            AopClickAspect.aspectOf().beforePoint(point);
            AopClickAspect aspect = AopClickAspect.aspectOf();
            // The order matters: run() casts index 0 to the popup, 1 to View and 2 to JoinPoint.
            // linkClosureAndJoinPoint also takes the last element as the join point to bind, so
            // reordering breaks both.
            Object[] state = {this, v, point};
            // Binds this closure to the join point in its state, so proceeding on the returned
            // join point invokes BackClosure.run and through it handleBackClick.
            aspect.onViewClicked(new SlidingMenuPopupWindow$BackClosure(state).linkClosureAndJoinPoint(69648));
        });

        // The remaining listeners repeat the back listener's pattern; only the static part and
        // closure class differ.
        lin_start_date.setOnClickListener(v -> { // 开始时间
            JoinPoint point = Factory.makeJP(startDateClickPart, this, this, v);
            AopClickAspect.aspectOf().beforePoint(point);
            AopClickAspect aspect = AopClickAspect.aspectOf();
            Object[] state = {this, v, point};
            aspect.onViewClicked(new SlidingMenuPopupWindow$StartDateClosure(state).linkClosureAndJoinPoint(69648));
        });

        lin_end_date.setOnClickListener(v -> { // 结束时间
            JoinPoint point = Factory.makeJP(endDateClickPart, this, this, v);
            AopClickAspect.aspectOf().beforePoint(point);
            AopClickAspect aspect = AopClickAspect.aspectOf();
            Object[] state = {this, v, point};
            aspect.onViewClicked(new SlidingMenuPopupWindow$EndDateClosure(state).linkClosureAndJoinPoint(69648));
        });

        tv_save.setOnClickListener(v -> {
            JoinPoint point = Factory.makeJP(saveClickPart, this, this, v);
            AopClickAspect.aspectOf().beforePoint(point);
            AopClickAspect aspect = AopClickAspect.aspectOf();
            Object[] state = {this, v, point};
            aspect.onViewClicked(new SlidingMenuPopupWindow$SaveClosure(state).linkClosureAndJoinPoint(69648));
        });

        tv_report.setOnClickListener(v -> {
            JoinPoint point = Factory.makeJP(reportClickPart, this, this, v);
            AopClickAspect.aspectOf().beforePoint(point);
            AopClickAspect aspect = AopClickAspect.aspectOf();
            Object[] state = {this, v, point};
            aspect.onViewClicked(new SlidingMenuPopupWindow$ReportClosure(state).linkClosureAndJoinPoint(69648));
        });

        tv_adopt_yes.setOnClickListener(v -> {
            JoinPoint point = Factory.makeJP(adoptYesClickPart, this, this, v);
            AopClickAspect.aspectOf().beforePoint(point);
            AopClickAspect aspect = AopClickAspect.aspectOf();
            Object[] state = {this, v, point};
            aspect.onViewClicked(new SlidingMenuPopupWindow$AdoptYesClosure(state).linkClosureAndJoinPoint(69648));
        });

        tv_adopt_no.setOnClickListener(v -> {
            JoinPoint point = Factory.makeJP(adoptNoClickPart, this, this, v);
            AopClickAspect.aspectOf().beforePoint(point);
            AopClickAspect aspect = AopClickAspect.aspectOf();
            Object[] state = {this, v, point};
            aspect.onViewClicked(new SlidingMenuPopupWindow$AdoptNoClosure(state).linkClosureAndJoinPoint(69648));
        });

        btn_reset.setOnClickListener(v -> { // 重置
            JoinPoint point = Factory.makeJP(resetClickPart, this, this, v);
            AopClickAspect.aspectOf().beforePoint(point);
            AopClickAspect aspect = AopClickAspect.aspectOf();
            Object[] state = {this, v, point};
            aspect.onViewClicked(new SlidingMenuPopupWindow$ResetClosure(state).linkClosureAndJoinPoint(69648));
        });

        btn_confirm.setOnClickListener(v -> { // 确认
            JoinPoint point = Factory.makeJP(confirmClickPart, this, this, v);
            AopClickAspect.aspectOf().beforePoint(point);
            AopClickAspect aspect = AopClickAspect.aspectOf();
            Object[] state = {this, v, point};
            aspect.onViewClicked(new SlidingMenuPopupWindow$ConfirmClosure(state).linkClosureAndJoinPoint(69648));
        });

    }

    // 关闭
    static final void handleBackClick(SlidingMenuPopupWindow popup, View v, JoinPoint point) {
        // Only dismisses the popup; the fields keep their selections, so showing the same instance
        // again shows them unchanged.
        popup.dismiss();
    }

    // 开始时间
    static final void handleStartDateClick(SlidingMenuPopupWindow popup, View v, JoinPoint point) {
        // The flag is set before opening the picker so that its callback stores into startDate;
        // the label passed in is the one updated on success.
        popup.isSelectEndDate = false;
        popup.showTimePickerView(popup.tv_start_date);
    }

    // 结束时间
    static final void handleEndDateClick(SlidingMenuPopupWindow popup, View v, JoinPoint point) {
        // The mirror of the start row: the callback stores into endDate and writes tv_end_date.
        popup.isSelectEndDate = true;
        popup.showTimePickerView(popup.tv_end_date);
    }

    static final void handleSaveClick(SlidingMenuPopupWindow popup, View v, JoinPoint point) {
        // Records the tab's status value and repaints all four tabs, so only this tab appears
        // highlighted.
        popup.status = 1;
        popup.setTextViewBg(popup.tv_save, popup.tv_report, popup.tv_adopt_yes, popup.tv_adopt_no, false);
    }

    static final void handleReportClick(SlidingMenuPopupWindow popup, View v, JoinPoint point) {
        popup.status = 2;
        popup.setTextViewBg(popup.tv_report, popup.tv_save, popup.tv_adopt_yes, popup.tv_adopt_no, false);
    }

    static final void handleAdoptYesClick(SlidingMenuPopupWindow popup, View v, JoinPoint point) {
        popup.status = 3;
        popup.setTextViewBg(popup.tv_adopt_yes, popup.tv_save, popup.tv_report, popup.tv_adopt_no, false);
    }

    static final void handleAdoptNoClick(SlidingMenuPopupWindow popup, View v, JoinPoint point) {
        popup.status = 4;
        popup.setTextViewBg(popup.tv_adopt_no, popup.tv_save, popup.tv_report, popup.tv_adopt_yes, false);
    }

    // 重置
    static final void handleResetClick(SlidingMenuPopupWindow popup, View v, JoinPoint point) {
        // Passing isReset true grays all four tabs; tv_save is just the first argument here, not a
        // selection.
        popup.setTextViewBg(popup.tv_save, popup.tv_report, popup.tv_adopt_yes, popup.tv_adopt_no, true);
        // Restores the placeholder text that handleConfirmClick treats as no date chosen.
        popup.tv_start_date.setText("年/月/日");
        popup.tv_end_date.setText("年/月/日");
        // With status at 0 and both dates null, confirm is blocked until a tab is chosen again,
        // and the next date picks skip the ordering checks.
        popup.status = 0;
        popup.startDate = null;
        popup.endDate = null;
    }

    // 确认
    static final void handleConfirmClick(SlidingMenuPopupWindow popup, View v, JoinPoint point) {
        // The checks run in order (start, end, status); each failure shows a toast and returns, so
        // only the first failing one is reported.
        String start_date = popup.tv_start_date.getText().toString();
        if (TextUtils.isEmpty(start_date) || "年/月/日".equals(start_date)) {
            ToastUtils.show(popup.mContext, "请选择起始时间");
            return;
        }

        String end_date = popup.tv_end_date.getText().toString();
        if (TextUtils.isEmpty(end_date) || "年/月/日".equals(end_date)) {
            ToastUtils.show(popup.mContext, "请选择结束时间");
            return;
        }

        // Only 0 counts as unselected here.
        if (popup.status == 0) {
            ToastUtils.show(popup.mContext, "请选择状态");
            return;
        }

        // Forwards the yyyy-MM-dd label texts and the status; the popup stays open unless the
        // listener dismisses it.
        popup.listener.confirm(start_date, end_date, popup.status);

    }

    /**
     * Builds a new year-month-day picker dialog on each call. Its callback checks the order
     * against the other stored date and, on success, saves the Date and writes the formatted text
     * into textView.
     */
    public void showTimePickerView(TextView textView) {
        MyTimePickerView pvTime = new MyTimePickerView.TimePickerBuilder(mContext, (date, v) -> {
            if (isSelectEndDate) { // 是否选择结束时间
                // Only a strictly earlier end is refused, so equal times pass; for example, a
                // start of 5000 ms and a picked end of 4000 ms is refused, leaving endDate and the
                // label unchanged.
                if (startDate != null && startDate.getTime() > date.getTime()) {
                    ToastUtils.show(mContext, "结束时间不能小于起始时间");
                    return;
                }
                endDate = date;
            } else {
                // A start later than the stored end is refused; with no end chosen yet, any start
                // is accepted.
                if (endDate != null && date.getTime() > endDate.getTime()) {
                    ToastUtils.show(mContext, "起始时间不能大于结束时间");
                    return;
                }
                startDate = date;
            }

            // The label is written only after the check passes, so a refused pick leaves the
            // previous text shown.
            String time = getTime(date);
            textView.setText(time);
        })
                .setType(MyTimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(20)
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTextColorCenter(Color.BLACK)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.parseColor("#FF3759BE"))
                .setCancelColor(Color.GRAY)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDialog(true)
                .build();

        // Opens on the current date each time, not on the previously chosen one.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }


    /**
     * Formats with a new formatter on each call as a four-digit year, two-digit month and
     * two-digit day joined by hyphens, in the default time zone.
     */
    public String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    /**
     * Replaces any earlier listener; only the latest one receives the next confirm.
     */
    public void setIConfirmListener(IConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Paints selectedTv with the blue background and text unless isReset is true. tv1 to tv3
     * always get the gray background and default text color, and callers pass the other three tabs
     * as tv1 to tv3 so all four are painted.
     */
    private void setTextViewBg(TextView selectedTv, TextView tv1, TextView tv2, TextView tv3, boolean isReset) {
        if (isReset) {
            selectedTv.setBackgroundResource(R.drawable.shape_sliding_menu_gray_rectangle);
            selectedTv.setTextColor(mContext.getResources().getColor(R.color.text_333));
        } else {
            selectedTv.setBackgroundResource(R.drawable.shape_sliding_menu_blue_rectangle);
            selectedTv.setTextColor(Color.parseColor("#FF3759BE"));
        }
        tv1.setBackgroundResource(R.drawable.shape_sliding_menu_gray_rectangle);
        tv1.setTextColor(mContext.getResources().getColor(R.color.text_333));
        tv2.setBackgroundResource(R.drawable.shape_sliding_menu_gray_rectangle);
        tv2.setTextColor(mContext.getResources().getColor(R.color.text_333));
        tv3.setBackgroundResource(R.drawable.shape_sliding_menu_gray_rectangle);
        tv3.setTextColor(mContext.getResources().getColor(R.color.text_333));
    }

    @Override
    public void showAtLocation(View wrap, int gravity, int x, int y) {
        // Shows the window first, then animates the content in from the right.
        super.showAtLocation(wrap, gravity, x, y);
        //获取内容视图
        View view = getContentView();
        //属性动画效果
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Measuring with UNSPECIFIED gives the content's natural width even before layout has run.
        view.measure(unspecified, unspecified);
        // Starts the view shifted right by its own width and slides it to 0 over 1000 ms; a
        // measured width of 600 px, for example, starts it 600 px to the right.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", view.getMeasuredWidth(), 0);
        animator.setDuration(1000);
        animator.start();

    }

    /**
     * Callback from handleConfirmClick, which passes the two label texts in yyyy-MM-dd form and a
     * non-zero status value.
     */
    public interface IConfirmListener {
        void confirm(String start_date, String end_date, int status);
    }


}
