package com.evridex.component.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks of the mainland resident ID number (18 digits, the last a check character), passport
 * numbers and the 18-character unified social credit code.
 */
public class IdCardChecker {
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    private static final String CREDIT_CODE_CHARS = "0123456789ABCDEFGHJKLMNPQRTUWXY";
    private static final int[] CREDIT_CODE_WEIGHTS = {1, 3, 9, 27, 19, 26, 16, 17, 20, 29, 25, 13, 8, 24, 10, 30, 28};

    /**
     * Returns "YES" for a valid ID number, else the reason to show.
     */
    public static String validate(String idNumber) {
        if (idNumber == null || idNumber.length() != 18) {
            return "身份证号码长度应该为18位";
        }
        String id = idNumber.toUpperCase(Locale.ROOT);
        if (!id.substring(0, 17).matches("\\d{17}") || !id.substring(17).matches("[0-9X]")) {
            return "身份证号码除最后一位外都应为数字";
        }
        String birthday = id.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        format.setLenient(false);
        try {
            Date date = format.parse(birthday);
            if (date.after(new Date()) || Integer.parseInt(birthday.substring(0, 4)) < 1900) {
                return "身份证生日不在有效范围";
            }
        } catch (ParseException e) {
            return "身份证生日无效";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        if (id.charAt(17) != ID_CHECK_CODES[sum % 11]) {
            return "身份证无效，不是合法的身份证号码";
        }
        return "YES";
    }

    /**
     * The check for the certificate types other than the ID card (passport).
     */
    public static boolean isValidIdCard(String idNumber) {
        return isPassportValid(idNumber);
    }

    public static boolean isPassportValid(String passport) {
        return passport != null && passport.matches("^[a-zA-Z0-9]{5,17}$");
    }

    public static boolean isValidCreditCode(String code) {
        if (code == null || code.length() != 18) {
            return false;
        }
        String upper = code.toUpperCase(Locale.ROOT);
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            int value = CREDIT_CODE_CHARS.indexOf(upper.charAt(i));
            if (value < 0) {
                return false;
            }
            sum += value * CREDIT_CODE_WEIGHTS[i];
        }
        int check = 31 - sum % 31;
        return CREDIT_CODE_CHARS.charAt(check == 31 ? 0 : check) == upper.charAt(17);
    }

    /**
     * The 17th digit of the ID number is odd for men.
     */
    public static boolean isMale(String idNumber) {
        return (idNumber.charAt(16) - '0') % 2 == 1;
    }
}
