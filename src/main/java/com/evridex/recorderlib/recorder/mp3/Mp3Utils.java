/*
 * Reads an mp3 file's duration in milliseconds with MediaExtractor, returning 0 when the file is
 * missing, lacks the mp3 extension or cannot be opened.
 */
package com.evridex.recorderlib.recorder.mp3;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import com.evridex.recorderlib.recorder.RecordConfig;
import com.evridex.recorderlib.utils.FileUtils;
import com.evridex.recorderlib.utils.Logger;

import java.io.IOException;

/**
 * Mp3 utils
 */
public class Mp3Utils {

    private static final String TAG = "Mp3Utils";

    /**
     * Read the duration of the mp3 file
     *
     * @return Duration(ms)
     */
    public static long getDuration(String path) {
        if (!FileUtils.isFileExists(path)) {
            return 0;
        }

        // Only the file name is checked here, not the content.
        if (!path.endsWith(RecordConfig.RecordFormat.MP3.getExtension())) {
            return 0;
        }

        MediaExtractor extractor = null;

        try {
            extractor = new MediaExtractor();
            extractor.setDataSource(path);

            // KEY_DURATION is in microseconds for the first track, e.g. 3,500,000 becomes 3500 ms.
            return extractor.getTrackFormat(0).getLong(MediaFormat.KEY_DURATION) / 1000;
        } catch (IOException e) {
            Logger.e(e, TAG, e.getMessage());
        } finally {
            // Runs on the success return too, so the extractor is released on every path.
            if (extractor != null) {
                extractor.release();
            }
        }

        return 0;
    }
}
