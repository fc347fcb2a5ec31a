/*
 * Format checks for a mainland mobile number and password rules built on counting character kinds.
 */
package com.evridex.component.util;

import android.text.TextUtils;

public class RegexUtils {

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isMobile(String phone) {
        // The second digit must be 3 to 9, so "12345678901" is rejected.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 8 to 20 characters holding at least three of upper case, lower case, digits and symbols.
     */
    public static boolean isValidPassword(String password) {
        // Length is checked before kinds: a 21-character password with all four kinds still fails.
        if (password == null || password.length() < 8 || password.length() > 20) {
            return false;
        }
        return countKinds(password) >= 3;
    }

    /**
     * 1 weak, 2 medium, 3 strong.
     */
    public static int getPasswordStrength(String password) {
        // "abc12345" has two kinds and length 8, giving 2; "Abc12345" gives 3; anything shorter
        // than 8 gives 1.
        int kinds = countKinds(password);
        if (password.length() >= 8 && kinds >= 3) {
            return 3;
        }
        if (password.length() >= 8 && kinds == 2) {
            return 2;
        }
        return 1;
    }

    public static boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    private static int countKinds(String password) {
        int kinds = 0;
        if (password.matches(".*[A-Z].*")) kinds++;
        if (password.matches(".*[a-z].*")) kinds++;
        if (password.matches(".*\\d.*")) kinds++;
        // Any character other than an ASCII letter or digit counts as a symbol, including spaces
        // and non-ASCII letters.
        if (password.matches(".*[^A-Za-z0-9].*")) kinds++;
        return kinds;
    }
}
