/*
 * Full-height side popup for filtering by a start date, an end date and one of four statuses
 * numbered 1 to 4, with 0 meaning none chosen. The constructor runs bindViews before initListener,
 * because each click listener is set on a view found there. Every click builds an AspectJ join
 * point, calls beforePoint and passes a closure to onViewClicked; closures such as
 * StatusTwoClickClosure call the static handlers below. The date handlers set pickingEndDate and
 * open one shared picker whose callback stores the Date and writes it as yyyy-MM-dd text.
 * submitFilter checks both date texts and the status in order and sends them to the
 * OnFilterListener.
 */
package com.ixvevik.mybapp.weight.popup;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evridex.aspectj.AopClickAspect;
import com.evridex.component.util.ToastUtils;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.weight.MyTimePickerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ClueFilterPopup extends PopupWindow {
    /**
     * Used for inflating, toasts, colour lookups and the date picker.
     */
    private final Context context;
    private final View contentView;
    private ImageView closeView;
    private LinearLayout startDateLayout;
    private TextView startDateView;
    private LinearLayout endDateLayout;
    private TextView endDateView;
    private TextView statusOneView;
    private TextView statusTwoView;
    private TextView statusThreeView;
    private TextView statusFourView;
    private Button resetButton;
    private Button submitButton;
    private OnFilterListener filterListener;
    /**
     * startDate and endDate hold the picked Dates and are read only by the picker callback to
     * reject an inverted range; submitFilter reads the text views instead, and resetFilter clears
     * both.
     */
    private Date startDate;
    private Date endDate;
    /**
     * Set by pickStartDate or pickEndDate just before the picker opens; the picker callback reads
     * it to decide which date to store.
     */
    private boolean pickingEndDate;
    /**
     * 0 means no status chosen; 1 to 4 match the four status views. Seeded by the constructor and
     * changed by the status clicks and reset.
     */
    private int status;
    /**
     * One static part per click listener, built once in initJoinPoints from the static block.
     */
    private static JoinPoint.StaticPart closeJoinPoint;
    private static JoinPoint.StaticPart startDateJoinPoint;
    private static JoinPoint.StaticPart endDateJoinPoint;
    private static JoinPoint.StaticPart statusOneJoinPoint;
    private static JoinPoint.StaticPart statusTwoJoinPoint;
    private static JoinPoint.StaticPart statusThreeJoinPoint;
    private static JoinPoint.StaticPart statusFourJoinPoint;
    private static JoinPoint.StaticPart resetJoinPoint;
    private static JoinPoint.StaticPart submitJoinPoint;

    static {
        initJoinPoints();
    }

    /**
     * status preselects the matching view in bindViews; a value outside 1 to 4 highlights none but
     * is kept, and submit sends it unless it is 0.
     */
    public ClueFilterPopup(Context context,int status) {
        this.context = context;
        this.status = status;
        this.contentView = LayoutInflater.from(context).inflate(R.layout.popup_filter_item, null);
        setContentView(this.contentView);
        bindViews();
        initListener();
        // -2 is WRAP_CONTENT width and -1 MATCH_PARENT height; clipping is disabled so the popup
        // may extend past the screen edges.
        setWidth(-2);
        setHeight(-1);
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        setClippingEnabled(false);
    }

    /**
     * Each static part pairs one listener lambda's signature with the field that lambda later
     * hands to Factory.makeJP.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SlidingMenuPopupWindow.java", ClueFilterPopup.class);
        submitJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initListener$8", "com.ixvevik.mybapp.weight.popup.ClueFilterPopup", "android.view.View", "v", "", "void"), 123);
        resetJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initListener$7", "com.ixvevik.mybapp.weight.popup.ClueFilterPopup", "android.view.View", "v", "", "void"), 118);
        statusFourJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initListener$6", "com.ixvevik.mybapp.weight.popup.ClueFilterPopup", "android.view.View", "v", "", "void"), 114);
        statusThreeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initListener$5", "com.ixvevik.mybapp.weight.popup.ClueFilterPopup", "android.view.View", "v", "", "void"), 110);
        statusTwoJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initListener$4", "com.ixvevik.mybapp.weight.popup.ClueFilterPopup", "android.view.View", "v", "", "void"), 106);
        statusOneJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initListener$3", "com.ixvevik.mybapp.weight.popup.ClueFilterPopup", "android.view.View", "v", "", "void"), 102);
        endDateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initListener$2", "com.ixvevik.mybapp.weight.popup.ClueFilterPopup", "android.view.View", "v", "", "void"), 98);
        startDateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initListener$1", "com.ixvevik.mybapp.weight.popup.ClueFilterPopup", "android.view.View", "v", "", "void"), 94);
        closeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initListener$0", "com.ixvevik.mybapp.weight.popup.ClueFilterPopup", "android.view.View", "v", "", "void"), 92);
    }

    private void initListener() {
        // Each listener follows the same path: a JoinPoint with this popup as this and target and
        // the clicked view as argument, then beforePoint, then onViewClicked with a closure
        // holding popup, view and join point in that order, which the closure unpacks by index.
        this.closeView.setOnClickListener(view -> {
            JoinPoint joinPoint = Factory.makeJP(ClueFilterPopup.closeJoinPoint, this, this, view);
            AopClickAspect.aspectOf().beforePoint(joinPoint);
            AopClickAspect.aspectOf().onViewClicked(new CloseClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        });
        this.startDateLayout.setOnClickListener(view -> {
            JoinPoint joinPoint = Factory.makeJP(ClueFilterPopup.startDateJoinPoint, this, this, view);
            AopClickAspect.aspectOf().beforePoint(joinPoint);
            AopClickAspect.aspectOf().onViewClicked(new StartDateClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        });
        this.endDateLayout.setOnClickListener(view -> {
            JoinPoint joinPoint = Factory.makeJP(ClueFilterPopup.endDateJoinPoint, this, this, view);
            AopClickAspect.aspectOf().beforePoint(joinPoint);
            AopClickAspect.aspectOf().onViewClicked(new EndDateClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        });
        this.statusOneView.setOnClickListener(view -> {
            JoinPoint joinPoint = Factory.makeJP(ClueFilterPopup.statusOneJoinPoint, this, this, view);
            AopClickAspect.aspectOf().beforePoint(joinPoint);
            AopClickAspect.aspectOf().onViewClicked(new StatusOneClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        });
        this.statusTwoView.setOnClickListener(view -> {
            JoinPoint joinPoint = Factory.makeJP(ClueFilterPopup.statusTwoJoinPoint, this, this, view);
            AopClickAspect.aspectOf().beforePoint(joinPoint);
            AopClickAspect.aspectOf().onViewClicked(new StatusTwoClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        });
        this.statusThreeView.setOnClickListener(view -> {
            JoinPoint joinPoint = Factory.makeJP(ClueFilterPopup.statusThreeJoinPoint, this, this, view);
            AopClickAspect.aspectOf().beforePoint(joinPoint);
            AopClickAspect.aspectOf().onViewClicked(new StatusThreeClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        });
        this.statusFourView.setOnClickListener(view -> {
            JoinPoint joinPoint = Factory.makeJP(ClueFilterPopup.statusFourJoinPoint, this, this, view);
            AopClickAspect.aspectOf().beforePoint(joinPoint);
            AopClickAspect.aspectOf().onViewClicked(new StatusFourClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        });
        this.resetButton.setOnClickListener(view -> {
            JoinPoint joinPoint = Factory.makeJP(ClueFilterPopup.resetJoinPoint, this, this, view);
            AopClickAspect.aspectOf().beforePoint(joinPoint);
            AopClickAspect.aspectOf().onViewClicked(new ResetClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        });
        this.submitButton.setOnClickListener(view -> {
            JoinPoint joinPoint = Factory.makeJP(ClueFilterPopup.submitJoinPoint, this, this, view);
            AopClickAspect.aspectOf().beforePoint(joinPoint);
            AopClickAspect.aspectOf().onViewClicked(new SubmitClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        });
    }

    /**
     * Finds every view in the inflated content, then styles the status views to match the
     * constructor status.
     */
    private void bindViews() {
        this.closeView = (ImageView) this.contentView.findViewById(R.id.iv_clue_filter_close);
        this.startDateLayout = (LinearLayout) this.contentView.findViewById(R.id.ll_popup_filter_date_start);
        this.startDateView = (TextView) this.contentView.findViewById(R.id.tv_popup_filter_date_start);
        this.endDateLayout = (LinearLayout) this.contentView.findViewById(R.id.ll_popup_filter_date_end);
        this.endDateView = (TextView) this.contentView.findViewById(R.id.tv_popup_filter_date_end);
        this.statusOneView = (TextView) this.contentView.findViewById(R.id.tv_popup_filter_status_one);
        this.statusTwoView = (TextView) this.contentView.findViewById(R.id.tv_popup_filter_status_two);
        this.statusThreeView = (TextView) this.contentView.findViewById(R.id.tv_popup_filter_status_three);
        this.statusFourView = (TextView) this.contentView.findViewById(R.id.tv_popup_filter_status_four);
        this.resetButton = (Button) this.contentView.findViewById(R.id.btn_popup_filter_reset);
        this.submitButton = (Button) this.contentView.findViewById(R.id.btn_popup_filter_submit);

        // For status 2, statusTwoView gets the selected style and the other three the normal one;
        // for 0 or any value outside 1 to 4 no branch runs and the layout's own styling stays.
        if (status == 1) {
            updateStatusViews(statusOneView, statusTwoView, statusThreeView, statusFourView, false);
        } else if (status == 2) {
            updateStatusViews(statusTwoView, statusOneView, statusThreeView, statusFourView, false);
        } else if (status == 3) {
            updateStatusViews(statusThreeView, statusOneView, statusTwoView, statusFourView, false);
        } else if (status == 4) {
            updateStatusViews(statusFourView, statusOneView, statusTwoView, statusThreeView, false);
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // translationX animates from the measured content width to 0 over 1000 ms, so the content
        // moves in horizontally after the popup is shown.
        getContentView().measure(0, 0);
        // measure(0, 0) passes unspecified measure specs, so the start offset is the content's
        // unconstrained width; with a 300 px content width the view starts 300 px to the right and
        // slides to 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(getContentView(), "translationX", new float[]{(float) getContentView().getMeasuredWidth(), 0.0f});
        animator.setDuration(1000);
        animator.start();
    }

    /**
     * Each status handler stores its number and passes its own view first, so updateStatusViews
     * marks it selected and resets the other three; selecting the same status again repeats the
     * same styling.
     */
    static final void selectStatusOne(ClueFilterPopup popup, View view, JoinPoint joinPoint) {
        popup.status = 1;
        popup.updateStatusViews(popup.statusOneView, popup.statusTwoView, popup.statusThreeView, popup.statusFourView, false);
    }

    static final void selectStatusTwo(ClueFilterPopup popup, View view, JoinPoint joinPoint) {
        popup.status = 2;
        popup.updateStatusViews(popup.statusTwoView, popup.statusOneView, popup.statusThreeView, popup.statusFourView, false);
    }

    static final void selectStatusThree(ClueFilterPopup popup, View view, JoinPoint joinPoint) {
        popup.status = 3;
        popup.updateStatusViews(popup.statusThreeView, popup.statusOneView, popup.statusTwoView, popup.statusFourView, false);
    }

    static final void selectStatusFour(ClueFilterPopup popup, View view, JoinPoint joinPoint) {
        popup.status = 4;
        popup.updateStatusViews(popup.statusFourView, popup.statusOneView, popup.statusTwoView, popup.statusThreeView, false);
    }

    /**
     * The views are reset, and status, startDate and endDate are cleared, so after a reset a
     * status must be chosen again before submit.
     */
    static final void resetFilter(ClueFilterPopup popup, View view, JoinPoint joinPoint) {
        popup.status = 0;
        popup.startDate = null;
        popup.endDate = null;
        popup.updateStatusViews(popup.statusOneView, popup.statusTwoView, popup.statusThreeView, popup.statusFourView, true);
        // This placeholder is the exact text submitFilter treats as an unpicked date.
        popup.startDateView.setText("年/月/日");
        popup.endDateView.setText("年/月/日");
    }

    /**
     * Validation reads the visible texts rather than the Date fields and stops at the first gap:
     * start text, then end text, then status. For example, a picked start, a placeholder end and
     * status 2 toast the end-time message and the status is never checked. On success the popup
     * stays open and the listener, which must have been set, receives the values.
     */
    static final void submitFilter(ClueFilterPopup popup, View view, JoinPoint joinPoint) {
        String startDate = popup.startDateView.getText().toString();
        // An empty or placeholder start text counts as unpicked.
        if (!TextUtils.isEmpty(startDate) && !"年/月/日".equals(startDate)) {
            String endDate = popup.endDateView.getText().toString();
            if (!TextUtils.isEmpty(endDate) && !"年/月/日".equals(endDate)) {
                int status = popup.status;
                if (status == 0) {
                    ToastUtils.show(popup.context, "请选择状态");
                    return;
                }
                popup.filterListener.onFilter(startDate, endDate, status);
            } else {
                ToastUtils.show(popup.context, "请选择结束时间");
            }
        } else {
            ToastUtils.show(popup.context, "请选择起始时间");
        }
    }

    static final void dismissOnClick(ClueFilterPopup popup, View view, JoinPoint joinPoint) {
        popup.dismiss();
    }

    /**
     * view is the text view that receives the formatted date; which Date field is updated depends
     * on pickingEndDate when the user confirms.
     */
    public void showDatePicker(final TextView view) {
        MyTimePickerView.TimePickerBuilder builder = new MyTimePickerView.TimePickerBuilder(this.context, (date, v) -> {
            // An end date is rejected if an already-picked start is later than it, and a start
            // date is rejected if it is later than an already-picked end. Equal times pass because
            // the comparison is strict. A rejected pick only shows a toast and leaves both the
            // field and the text unchanged.
            if (ClueFilterPopup.this.pickingEndDate) {
                if (ClueFilterPopup.this.startDate != null && ClueFilterPopup.this.startDate.getTime() > date.getTime()) {
                    ToastUtils.show(ClueFilterPopup.this.context, "结束时间不能小于起始时间");
                    return;
                }
                ClueFilterPopup.this.endDate = date;
            } else {
                if (ClueFilterPopup.this.endDate != null && date.getTime() > ClueFilterPopup.this.endDate.getTime()) {
                    ToastUtils.show(ClueFilterPopup.this.context, "结束时间不能小于起始时间");
                    return;
                }
                ClueFilterPopup.this.startDate = date;
            }
            // The text is written only after the Date field has been accepted, keeping text and
            // field in step.
            view.setText(ClueFilterPopup.this.formatDate(date));
        });
        builder.setType(MyTimePickerView.Type.YEAR_MONTH_DAY);
        builder.setCancelText("取消");
        builder.setSubmitText("确定");
        builder.setButtonTextSize(20);
        builder.setContentTextSize(20);
        builder.setOutSideCancelable(true);
        builder.setCyclic(true);
        builder.setTitleColor(-16777216);
        builder.setCancelColor(-16777216);
        builder.setSubmitColor(Color.parseColor("#FF3759BE"));
        builder.setDividerColor(-7829368);
        builder.setLabel("年", "月", "日", "时", "分", "秒");
        builder.setCenterLabel(false);
        builder.setDialog(true);
        MyTimePickerView pvTime = builder.build();
        // The picker opens on the current time, not on a previously picked date.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Clears pickingEndDate before opening so the callback stores into startDate.
     */
    static final void pickStartDate(ClueFilterPopup popup, View view, JoinPoint joinPoint) {
        popup.pickingEndDate = false;
        popup.showDatePicker(popup.startDateView);
    }

    /**
     * Sets pickingEndDate so the callback stores into endDate and checks it against startDate.
     */
    static final void pickEndDate(ClueFilterPopup popup, View view, JoinPoint joinPoint) {
        popup.pickingEndDate = true;
        popup.showDatePicker(popup.endDateView);
    }

    /**
     * A new SimpleDateFormat per call, using the default locale and time zone; the result is the
     * string submitFilter passes on.
     */
    public String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * Must be called before a successful submit, since submitFilter calls the listener directly.
     */
    public void setOnFilterListener(OnFilterListener listener) {
        this.filterListener = listener;
    }

    public interface OnFilterListener {
        /**
         * startTime and endTime are yyyy-MM-dd texts; status is the popup's current non-zero
         * status.
         */
        void onFilter(String startTime, String endTime, int status);
    }

    /**
     * sel gets the selected style unless normal is true, in which case all four get the normal
     * style, as resetFilter uses; norm1 to norm3 always get the normal background and the dark
     * text colour.
     */
    private void updateStatusViews(TextView sel, TextView norm1, TextView norm2, TextView norm3, boolean normal) {
        if (normal) {
            sel.setBackgroundResource(R.drawable.filter_btn_shape_normal);
            sel.setTextColor(this.context.getResources().getColor(R.color.fontDrakColor));
        } else {
            sel.setBackgroundResource(R.drawable.filter_btn_shape_selected);
            sel.setTextColor(Color.parseColor("#FF3759BE"));
        }
        norm1.setBackgroundResource(R.drawable.filter_btn_shape_normal);
        norm1.setTextColor(this.context.getResources().getColor(R.color.fontDrakColor));
        norm2.setBackgroundResource(R.drawable.filter_btn_shape_normal);
        norm2.setTextColor(this.context.getResources().getColor(R.color.fontDrakColor));
        norm3.setBackgroundResource(R.drawable.filter_btn_shape_normal);
        norm3.setTextColor(this.context.getResources().getColor(R.color.fontDrakColor));
    }
}
