/*
 * Static helpers for the downloader: closing resources, reading response headers, deleting and
 * creating files, and formatting sizes and percentages. ensureFile is synchronized on the class so
 * concurrent callers do not race while creating directories and files.
 */
package com.evridex.filedownload;

import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;

import okhttp3.Headers;
import okhttp3.Response;

public class FileUtils2 {

    /**
     * Closes 'closeable', printing any IOException. Does nothing if 'closeable' is null.
     */
    public static void closeQuietly(Closeable closeable) {
        // Null is ignored and a failing close only prints its stack trace, so cleanup in finally
        // blocks throws no IOException.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public static boolean isPartial(Response response) {
        // 206 Partial Content means the server honored the requested range.
        return response.code() == 206;
    }


    public static boolean supportsRange(Response response) {
        Headers headers = response.headers();
        // True when Content-Range is non-empty or Content-Length parses as a number; either header
        // alone is enough.
        return !TextUtils.isEmpty(headers.get("Content-Range")) || parseLength(headers.get("Content-Length")) != -1L;
    }

    public static void deleteFileAt(String directory, String fileName) {
        File file = new File(directory, fileName);
        deleteFile(file);
    }

    /**
     * Returns the content length from the given value, or {@code -1L} if the length could not be
     * parsed.
     */
    private static long parseLength(String contentLength) {
        if (contentLength == null) {
            return -1;
        }
        try {
            return Long.parseLong(contentLength);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * file exists or not
     *
     * @param file local file
     * @return exists or not
     */
    public static boolean fileExists(File file) {
        // False for null as well as for a missing path.
        return file != null && file.exists() ? true : false;
    }


    public static String getLastModified(Response response) {
        return response.headers().get("Last-Modified");
    }

    /**
     * delete file
     *
     * @param file file
     * @return whether delete success
     */
    public static boolean deleteFile(File file) {
        // Returns false when the file is null or absent, otherwise the result of File.delete.
        if (file != null && file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * delete files
     *
     * @param files files
     */
    public static void deleteFiles(File... files) {
        for (File f : files) {
            deleteFile(f);
        }
    }

    /**
     * ensure file
     *
     * @param directory directory
     * @param fileName  fileName
     * @return file
     */
    public static synchronized File ensureFile(String directory, String fileName) {
        // Returns null for an empty directory or name; otherwise creates missing parent
        // directories and the file.
        if (TextUtils.isEmpty(directory) || TextUtils.isEmpty(fileName))
            return null;

        File dir = new File(directory);
        if (!dir.exists())
            dir.mkdirs();

        File file = new File(dir, fileName);
        if (!file.exists()) {
            try {
                // A failed creation only prints the stack trace; the File is still returned.
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return file;
    }

    public static String formatSize(long size) {

        double byteToKbFactor = 1024.0;

        double sz = (double) size;

        double KB = sz / byteToKbFactor;
        double MB = KB / 1024;
        double GB = MB / 1024;
        double TB = GB / 1024;

        DecimalFormat df = new DecimalFormat("0.00");
        String result;
        // Each unit needs a value strictly above 1, so 1024 bytes prints 1024.00 B while 1536
        // prints 1.50 KB.
        if (TB > 1) {
            result = df.format(TB).concat(" TB");
        } else if (GB > 1) {
            result = df.format(GB).concat(" GB");
        } else if (MB > 1) {
            result = df.format(MB).concat(" MB");
        } else if (KB > 1) {
            result = df.format(KB).concat(" KB");
        } else {
            result = df.format(sz).concat(" B");
        }

        return result;
    }

    public static float percentOf(long downloadSize, long fileSize) {
        float percent = 0.f;
        // A downloaded size above the total yields 0 rather than a figure over 100.
        if (downloadSize > fileSize) {
            return percent;
        }

        // Keeps two decimals by truncating: 1234 of 5000 gives 2468, then 24.68.
        int p = (int) (downloadSize * 10000.0 / fileSize);
        percent = p * 1.f / 100;

        return percent;
    }
}
