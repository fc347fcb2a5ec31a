/*
 * A countdown for a verification-code button. While counting, the TextView is disabled and shows
 * the remaining seconds. When the time runs out it is enabled again and shows a retry prompt.
 */
package com.evridex.component.util;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

public class VerifyCodeTimer extends CountDownTimer {

    private TextView textView;

    public VerifyCodeTimer(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onFinish() {
        // This is the only place that makes the view clickable again, so cancelling the timer
        // early leaves the view disabled.
        textView.setText("重新获取验证码");
        textView.setTextColor(Color.parseColor("#FFFFFF"));
        textView.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        // millisUntilFinished is in milliseconds. Integer division truncates, so 59400 shows as
        // 59.
        textView.setText(millisUntilFinished / 1000 + "秒后再次获取");
        textView.setTextColor(Color.parseColor("#FFFFFF"));
    }
}
