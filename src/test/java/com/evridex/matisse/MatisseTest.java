/*
 * Checks the picture picker as update_images asks for it: a host activity builds a JPEG and PNG
 * selection with capture on, a 9-picture limit, no counting and mixed media types, and
 * forResult(23) starts MatisseActivity. The test builds that activity from the captured intent,
 * waits until its grid shows the two installed device images, checks the second one and confirms.
 * The result holds no captured image path and only that picture's path, and the SelectionSpec
 * singleton keeps the capture mode.
 */
package com.evridex.matisse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.evridex.matisse.internal.entity.SelectionSpec;
import com.ixvevik.mybapp.R;
import com.evridex.matisse.ui.MatisseActivity;
import com.evridex.selectalbum.activity.DeviceImages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MatisseTest {

    @Test
    public void pickerReturnsItsChoice() throws Exception {
        // Puts two images into the device's media for the grid to list.
        List<File> images = DeviceImages.install(RuntimeEnvironment.getApplication(), 2);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        // as the web page's update_images asks for pictures
        SelectionCreator builder = Matisse.from(host).choose(MimeType.of(MimeType.JPEG, MimeType.PNG));
        builder.capture(true, CaptureMode.Image);
        builder.maxSelectable(9);
        builder.countable(false);
        builder.showSingleMediaType(false);
        builder.forResult(23);

        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(23, started.requestCode);
        // Robolectric records the start without running the picker, so the test builds the
        // activity from the captured intent.
        MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class, started.intent).setup().get();
        assertEquals(View.VISIBLE, picker.findViewById(R.id.f_tv_capture).getVisibility());
        // The grid fills after loading, so the test idles until both cells exist before clicking.
        DeviceImages.idleUntil(() -> {
            GridView grid = picker.findViewById(R.id.gv);
            return grid != null && grid.getChildCount() == 2;
        });
        GridView grid = picker.findViewById(R.id.gv);
        ((CheckBox) grid.getChildAt(1).findViewById(R.id.cb)).performClick();
        picker.findViewById(R.id.f_tv_confirm).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent data = shadowOf(picker).getResultIntent();
        // No photo was taken, so there is no captured image path.
        assertNull(Matisse.obtainImagePath(data));
        assertEquals(Collections.singletonList(images.get(1).getAbsolutePath()), Matisse.obtainPathResult(data));
        assertEquals(CaptureMode.Image, SelectionSpec.getInstance().captureMode);
    }
}
