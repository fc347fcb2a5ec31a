/*
 * Sets an EditText hint drawn at a fixed 13sp over its whole length, regardless of the text size
 * of the field itself.
 */
package com.ixvevik.mybapp.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.EditText;

public class HintTextUtils {
    public static void setHintText(EditText editText, String hintText) {
        SpannableString ss = new SpannableString(hintText);// 定义hint的值
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(13, true);// 设置字体大小 true表示单位是sp
        ss.setSpan(ass, 0, hintText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(ss);
    }
}
