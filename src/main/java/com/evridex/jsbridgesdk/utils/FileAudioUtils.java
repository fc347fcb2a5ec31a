package com.evridex.jsbridgesdk.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Audio files kept under the external storage root; names are relative to it.
 */
public class FileAudioUtils {

    private final String sdPath;

    public FileAudioUtils() {
        sdPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
    }

    public boolean isFileExist(String fileName) {
        return new File(sdPath + fileName).exists();
    }

    /**
     * Writes the stream to the file dir + fileName under the root; returns its path, or null when
     * there is no stream or writing fails.
     */
    public String writeToSDfromInput(String dir, String fileName, InputStream input) {
        if (input == null) {
            return null;
        }
        File file = new File(sdPath + dir + fileName);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream output = new FileOutputStream(file)) {
            byte[] buffer = new byte[4 * 1024];
            int len;
            while ((len = input.read(buffer)) != -1) {
                output.write(buffer, 0, len);
            }
            output.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            return null;
        } finally {
            try {
                input.close();
            } catch (IOException ignored) {
            }
        }
    }
}
