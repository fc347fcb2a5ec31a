package com.evridex.selectfile.activity;

import android.content.Intent;

import com.evridex.selectalbum.activity.AlbumActivity;

/**
 * The local picture picker as SelectPicUtils opens it: the album screen (extra "max"), whose
 * choice comes back with result code 200 as the list of FileItems under "file".
 */
public class LocalFileActivity extends AlbumActivity {

    public static final int RESULT_FILE = 200;

    @Override
    public void finishWithResult() {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("file", getSelectedItems());
        setResult(RESULT_FILE, intent);
        finish();
    }
}
