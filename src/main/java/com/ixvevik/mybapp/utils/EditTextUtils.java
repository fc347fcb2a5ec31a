/*
 * Sets an EditText's hint to the given text at a fixed 13sp size, independent of the size used for
 * typed text.
 */
package com.ixvevik.mybapp.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.EditText;

/**
 * eidttext工具类
 */
public class EditTextUtils {
    public static void setHintSize(EditText editText, String hintStr) {
        SpannableString ss = new SpannableString(hintStr);//定义hint的值
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(13,true);//设置字体大小 true表示单位是sp
        // The span covers the whole hint, from index 0 to its length.
        ss.setSpan(ass, 0, hintStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(ss);
    }
}
