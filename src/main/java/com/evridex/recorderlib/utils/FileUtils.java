/*
 * True only for a non-empty path that names an existing regular file, not a folder.
 */
package com.evridex.recorderlib.utils;

import android.text.TextUtils;

import java.io.File;

public class FileUtils {

    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }
}
