package com.evridex.matisse.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evridex.matisse.Matisse;
import com.evridex.matisse.R;
import com.evridex.matisse.internal.entity.SelectionSpec;
import com.evridex.selectalbum.activity.AlbumActivity;
import com.evridex.selectalbum.bean.FileItem;
import com.evridex.selectalbum.util.CameraHelper;

import java.util.ArrayList;

/**
 * The Matisse picker: the album screen (grid of the device's JPEG/PNG images, up to "max"
 * picked), plus a camera entry when SelectionSpec.capture asks for it. Returns the picked paths,
 * or the taken photo's path, the way Matisse's obtain* methods read them.
 */
public class MatisseActivity extends AlbumActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View capture = findViewById(R.id.f_tv_capture);
        if (SelectionSpec.getInstance().capture) {
            capture.setVisibility(View.VISIBLE);
            capture.setOnClickListener(v -> CameraHelper.openCamera(this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 222 && resultCode == RESULT_OK) {
            String path = CameraHelper.getCapturedPath(this);
            if (!TextUtils.isEmpty(path)) {
                Intent result = new Intent();
                result.putExtra(Matisse.EXTRA_RESULT_CAPTURE_IMAGE_PATH, path);
                setResult(RESULT_OK, result);
                finish();
            }
        }
    }

    @Override
    public void finishWithResult() {
        ArrayList<String> paths = new ArrayList<>();
        for (FileItem item : getSelectedItems()) {
            paths.add(item.getPath());
        }
        Intent result = new Intent();
        result.putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths);
        setResult(RESULT_OK, result);
        finish();
    }
}
