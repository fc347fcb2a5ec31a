/*
 * Reads the installed version name and compares dotted version strings.
 */
package com.evridex.component.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionUtils {

    public static String getAppVersionName(Context context) {
        try {
            // Returns an empty string if the package manager cannot find this package.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Compares dotted versions part by part: 1 when remote is newer, -1 when older, 0 when equal.
     */
    public static int compareVersion(String remote, String local) {
        String[] r = remote.split("\\.");
        String[] l = local.split("\\.");
        // The shorter version is padded with zeros, so "1.2" equals "1.2.0", and "1.10" is newer
        // than "1.9" because parts compare as numbers.
        for (int i = 0; i < Math.max(r.length, l.length); i++) {
            int a = i < r.length ? parse(r[i]) : 0;
            int b = i < l.length ? parse(l[i]) : 0;
            if (a != b) {
                return a > b ? 1 : -1;
            }
        }
        return 0;
    }

    private static int parse(String part) {
        // Non-digits are removed, so "3b" counts as 3 and a part with no digits counts as 0.
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
