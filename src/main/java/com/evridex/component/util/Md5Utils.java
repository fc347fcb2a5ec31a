/*
 * Builds the lowercase hexadecimal MD5 digest of a string.
 */
package com.evridex.component.util;

import java.security.MessageDigest;

public class Md5Utils {

    /**
     * 采用md5加密 md5 encode
     */
    public static String md5(String val) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5"); // 使用系统提供的md5加密.
            // getBytes with no argument uses the platform default charset.
            byte[] digest = md5.digest(val.getBytes());// 加密
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // Masking turns the signed byte into 0 to 255. For example, -1 gives "ff", and 10
                // gives "a", which is padded to "0a", so every byte adds exactly two characters.
                String hex = Integer.toHexString(0xFF & b);
                if (hex.length() < 2) {
                    hex = "0" + hex;
                }
                builder.append(hex);
            }
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An exception, including one from a null val, gives the empty string.
        return "";
    }

}
