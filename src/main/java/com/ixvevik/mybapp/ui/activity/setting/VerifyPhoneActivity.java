/*
 * Verifies the user before the phone number can be changed, in one of two modes chosen by the
 * boolean "is_phone" intent extra. In phone mode it shows the masked stored phone and requests a
 * code at once. The code is typed into six chained input boxes, and filling the sixth sends all
 * six, joined, to the presenter's verifyCode. In the other mode it shows name and ID-card fields;
 * their text gates the Next button, and Next sends both to verifyIdCard. The presenter answers
 * through the ComplaintSubmitView callbacks: clearInput and finishSubmit both open
 * ModifyPhoneActivity, onError shows a toast, and showSubmitFailure starts the resend countdown
 * held in countDownTimer.
 */
package com.ixvevik.mybapp.ui.activity.setting;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.base.BaseView;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.presenter.OrderPresenter;
import com.ixvevik.mybapp.mvp.view.ComplaintSubmitView;
import com.ixvevik.mybapp.util.ActivityNavigator;
import com.ixvevik.mybapp.util.ImageUtils;
import com.ixvevik.mybapp.data.storage.UserManager;

/**
 * 修改手机号码第一步
 */
public class VerifyPhoneActivity extends BaseActivity implements ComplaintSubmitView, TextWatcher {

    /**
     * VerifyPhoneActivity_ViewBinding sets each bound view from the layout by id and sets it back
     * to null on unbind, so none of them may be used after that.
     */
    @BindView(R.id.common_title_tv)
    TextView commonTitleTv;
    @BindView(R.id.verify_hint)
    TextView verifyHint;
    @BindView(R.id.tv_verify_tips)
    TextView tv_verify_tips;
    /**
     * setupCodeInputs wires the six code boxes, and only in phone mode. Their order matters
     * because each box unlocks the next one and hands it focus.
     */
    @BindView(R.id.verify_code1)
    EditText verifyCode1;
    @BindView(R.id.verify_code2)
    EditText verifyCode2;
    @BindView(R.id.verify_code3)
    EditText verifyCode3;
    @BindView(R.id.verify_code4)
    EditText verifyCode4;
    @BindView(R.id.verify_code5)
    EditText verifyCode5;
    @BindView(R.id.verify_code6)
    EditText verifyCode6;
    @BindView(R.id.verify_code_hint)
    TextView verifyCodeHint;
    /**
     * init makes only one of phoneLayout and cardLayout visible, depending on the mode it chooses.
     */
    @BindView(R.id.phone_layout)
    LinearLayout phoneLayout;
    @BindView(R.id.verify_phone_name)
    EditText verifyPhoneName;
    @BindView(R.id.verify_phone_card)
    EditText verifyPhoneCard;
    @BindView(R.id.card_layout)
    LinearLayout cardLayout;
    @BindView(R.id.verify_next)
    AppCompatButton verifyNext;

    /**
     * Both start empty. init replaces them from UserManager only when user info exists; otherwise
     * sendCode and the masking helpers receive these empty strings.
     */
    private String phone = "";
    private String userName = "";

    /**
     * Holds at most one running timer. startCountdown cancels the old one before replacing it, and
     * onDestroy cancels it for good.
     */
    private CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.layout_verify_phone;
    }

    @Override
    public OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    public BaseView getMvpView() {
        return getVerifyView();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The activity is added as a watcher only to the name and ID-card fields, so this runs
        // only in ID-card mode. Next is enabled exactly when both fields hold at least one
        // character; for example, a typed name with an empty card number keeps it disabled.
        verifyNext.setEnabled(verifyPhoneName.length() > 0 && verifyPhoneCard.length() > 0);
    }

    @Override
    public void showSubmitFailure(String message) {
        // Besides closing the dialog, this starts the 60 second countdown, and the countdown
        // re-enables the resend hint when it ends.
        dismissLoadingDialog();
        startCountdown();
    }

    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.colorWhite));
        // A missing extra reads as false, which selects ID-card mode.
        boolean isPhoneNo = getIntent().getBooleanExtra("is_phone", false);
        // Without user info, phone and userName keep their empty defaults.
        if (UserManager.getUserInfo() != null) {
            phone = UserManager.getUserInfo().getPhone();
            userName = UserManager.getUserInfo().getUserName();
        }
        if (isPhoneNo) {
            commonTitleTv.setText(R.string.update_phone_1);
            // The text is a fixed prefix plus the masked phone, so ImageUtils.maskPhone decides
            // how much of the number is shown.
            verifyHint.setText("验证码已发送到您的手机" + ImageUtils.maskPhone(phone));
            phoneLayout.setVisibility(View.VISIBLE);
            verifyCodeHint.setVisibility(View.VISIBLE);
            // Only this mode wires the code boxes; the name and card fields get no watcher in this
            // branch.
            setupCodeInputs();
            // The dialog stays up until one of this class's callbacks dismisses it.
            showLoadingDialog();
            ((OrderPresenter) presenter).sendCode(phone);

        } else {
            commonTitleTv.setText(R.string.personal_real_name);
            tv_verify_tips.setText("为了确认您的身份，需要验证身份信息");
            verifyHint.setText("通过 " + ImageUtils.maskName(userName) + " 的身份证信息验证身份");
            cardLayout.setVisibility(View.VISIBLE);
            // Registering the activity as watcher is what makes its afterTextChanged drive the
            // Next button.
            verifyPhoneName.addTextChangedListener(this);
            verifyPhoneCard.addTextChangedListener(this);
        }
    }

    @Override
    public void clearInput() {
        dismissLoadingDialog();
        // Has the same effect as finishSubmit: the dialog closes and ModifyPhoneActivity opens,
        // while this screen stays in the back stack.
        ActivityNavigator.startActivity(context, ModifyPhoneActivity.class);
    }

    /**
     * Turns the six boxes into a chain in which normally only one box is open. Typing into a box
     * enables the next box, moves focus to it and disables the typed box. Backspace in an empty
     * box re-enables the previous box, moves back to it and clears it. For example, typing 4, 7,
     * 1, 0, 2, 9 walks focus from box one to box six and sends "471029".
     */
    private void setupCodeInputs() {
        verifyCode1.setInputType(InputType.TYPE_CLASS_NUMBER);
        verifyCode2.setInputType(InputType.TYPE_CLASS_NUMBER);
        verifyCode3.setInputType(InputType.TYPE_CLASS_NUMBER);
        verifyCode4.setInputType(InputType.TYPE_CLASS_NUMBER);
        verifyCode5.setInputType(InputType.TYPE_CLASS_NUMBER);
        verifyCode6.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Boxes two to six start disabled, so the first keystroke can only land in box one.
        verifyCode2.setEnabled(false);
        verifyCode3.setEnabled(false);
        verifyCode4.setEnabled(false);
        verifyCode5.setEnabled(false);
        verifyCode6.setEnabled(false);
        verifyCode1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged runs before afterTextChanged, so the next box is enabled and
                // focused before this box disables itself below.
                if (s.length() > 0) {
                    // The next box is enabled before requestFocus because a disabled view cannot
                    // take focus.
                    verifyCode2.setEnabled(true);
                    verifyCode1.clearFocus();
                    verifyCode2.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    verifyCode1.setEnabled(false);
                } else {
                    verifyCode1.setEnabled(true);
                    verifyCode2.setEnabled(false);
                }
            }
        });

        verifyCode2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    verifyCode3.setEnabled(true);
                    verifyCode2.clearFocus();
                    verifyCode3.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    verifyCode2.setEnabled(false);
                } else {
                    verifyCode2.setEnabled(true);
                    verifyCode3.setEnabled(false);
                }
            }
        });

        verifyCode3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    verifyCode4.setEnabled(true);
                    verifyCode3.clearFocus();
                    verifyCode4.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    verifyCode3.setEnabled(false);
                } else {
                    verifyCode3.setEnabled(true);
                    verifyCode4.setEnabled(false);
                }
            }
        });

        verifyCode4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    verifyCode5.setEnabled(true);
                    verifyCode4.clearFocus();
                    verifyCode5.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    verifyCode4.setEnabled(false);
                } else {
                    verifyCode4.setEnabled(true);
                    verifyCode5.setEnabled(false);
                }
            }
        });

        verifyCode5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    verifyCode6.setEnabled(true);
                    verifyCode5.clearFocus();
                    verifyCode6.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    verifyCode5.setEnabled(false);
                } else {
                    verifyCode5.setEnabled(true);
                    verifyCode6.setEnabled(false);
                }
            }
        });

        verifyCode6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change that leaves box six non-empty sends a verification, so replacing its
                // digit sends again with the new code.
                if (s.length() > 0) {
                    String one = verifyCode1.getText().toString();
                    String two = verifyCode2.getText().toString();
                    String three = verifyCode3.getText().toString();
                    String four = verifyCode4.getText().toString();
                    String five = verifyCode5.getText().toString();
                    String six = verifyCode6.getText().toString();
                    // The six texts are joined in box order; for example, boxes holding 8, 0, 3,
                    // 5, 1, 6 give "803516".
                    StringBuffer buffer = new StringBuffer().append(one).append(two).append(three)
                            .append(four).append(five).append(six);
                    showLoadingDialog();
                    ((OrderPresenter) presenter).verifyCode(phone, buffer.toString(), "UpdateMobile");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This watcher toggles box five rather than box six. Box six stays enabled, while
                // box five is locked while six holds text and unlocked when six is emptied.
                if (s.length() > 0) {
                    verifyCode5.setEnabled(false);
                } else {
                    verifyCode5.setEnabled(true);
                }
            }
        });

        // Boxes two to six each get this back-step listener; box one has none because no box comes
        // before it.
        verifyCode2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of a delete counts, so one press, with its down and up events,
                // moves back a single box.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Acts only when this box is already empty; a box that holds text lets the
                    // normal delete remove its character first.
                    if (verifyCode2.getText().length() <= 0) {
                        verifyCode1.setEnabled(true);
                        verifyCode1.requestFocus();
                        verifyCode2.clearFocus();
                        // Clearing the previous box fires that box's watcher. Its afterTextChanged
                        // then enables it and disables the box after it, which is the one just
                        // left.
                        verifyCode1.setText("");
                    }
                }
                // Returning false leaves the key event to the EditText's own handling.
                return false;
            }
        });
        verifyCode3.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (verifyCode3.getText().length() <= 0) {
                        verifyCode2.setEnabled(true);
                        verifyCode2.requestFocus();
                        verifyCode3.clearFocus();
                        verifyCode2.setText("");
                    }
                }
                return false;
            }
        });
        verifyCode4.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (verifyCode4.getText().length() <= 0) {
                        verifyCode3.setEnabled(true);
                        verifyCode3.requestFocus();
                        verifyCode4.clearFocus();
                        verifyCode3.setText("");
                    }
                }
                return false;
            }
        });
        verifyCode5.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (verifyCode5.getText().length() <= 0) {
                        verifyCode4.setEnabled(true);
                        verifyCode4.requestFocus();
                        verifyCode5.clearFocus();
                        verifyCode4.setText("");
                    }
                }
                return false;
            }
        });
        verifyCode6.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (verifyCode6.getText().length() <= 0) {
                        verifyCode5.setEnabled(true);
                        verifyCode5.requestFocus();
                        verifyCode6.clearFocus();
                        verifyCode5.setText("");
                    }
                }
                return false;
            }
        });
    }

    @OnClick({R.id.common_title_back, R.id.verify_code_hint, R.id.verify_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_title_back:
                finish();
                break;
            // The hint is disabled at once, so it cannot be tapped again until the countdown's
            // onFinish enables it 60 seconds later.
            case R.id.verify_code_hint:
                verifyCodeHint.setEnabled(false);
                showLoadingDialog();
                ((OrderPresenter) presenter).sendCode(phone);
                // The countdown starts right away, without waiting for the presenter's answer.
                startCountdown();
                break;
            case R.id.verify_next:
                showLoadingDialog();
                ((OrderPresenter) presenter).verifyIdCard(verifyPhoneName.getText().toString(), verifyPhoneCard.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls, which would otherwise write to the
        // hint view after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onError(String errorMsg) {
        dismissLoadingDialog();
        // The message comes straight from the presenter, and the screen stays open so the user can
        // try again.
        ToastUtils.show(context, errorMsg);
    }

    @Override
    public void finishSubmit() {
        dismissLoadingDialog();
        ActivityNavigator.startActivity(context, ModifyPhoneActivity.class);
    }

    /**
     * Counts 60 s in 1 s ticks. Each call cancels an earlier running timer and replaces the
     * field with a new timer.
     */
    private void startCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Runs 60 * 1000 ms in total, with a tick every 1000 ms.
        countDownTimer = new CountDownTimer(60 * 1000, 1000L) {
            @Override
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remaining time; for example, 59,998 ms left shows 59
                // before the fixed suffix.
                verifyCodeHint.setText(millisUntilFinished / 1000L + "S后重新获取验证码");
            }

            @Override
            public void onFinish() {
                verifyCodeHint.setText("重新获取验证码");
                // Only this callback makes the resend hint clickable again after a tap has
                // disabled it.
                verifyCodeHint.setEnabled(true);
            }
        }.start();
    }

    /**
     * getMvpView returns this, so the activity itself is the ComplaintSubmitView.
     */
    public ComplaintSubmitView getVerifyView() {
        return this;
    }
}
