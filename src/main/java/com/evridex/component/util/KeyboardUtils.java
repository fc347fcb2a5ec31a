/*
 * Hides the soft keyboard and guesses whether it is open from the window layout.
 */
package com.evridex.component.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    /**
     * 隐藏软键盘 Hide keyboard
     * @param activity activity
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The checks need an active input method and a focused view with a window token. Without
        // them there is no window to hide the keyboard from.
        if (imm.isActive() && activity.getCurrentFocus() != null) {
            if (activity.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 是否打开软键盘 Whether is soft keyboard open
     * @param activity activity
     * @return Yes/No
     */
    public static boolean isKeyboardOpen(Activity activity) {
        int decorHeight = activity.getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // The keyboard counts as open when the visible frame ends above two thirds of the decor
        // height. For example, with a decor of 2400 px, a visible bottom of 1500 is less than
        // 1600, so the result is true.
        return decorHeight * 2 / 3 > rect.bottom;
    }

}
