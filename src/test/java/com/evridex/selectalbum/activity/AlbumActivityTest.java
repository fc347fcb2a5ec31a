/*
 * Tests AlbumActivity's multi-pick: each test installs three device images, opens the album with a
 * "max" extra, waits until the grid shows all three rows, checks boxes, confirms and reads the
 * result. The "file" extra holds the picked items and "album_data" the first one. The first test
 * also checks, through the readOnMainThread flag, that the images were not read on the main
 * thread; the second checks that unchecking frees a slot in a full selection.
 */
package com.evridex.selectalbum.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.GridView;

import com.evridex.selectalbum.R;
import com.evridex.selectalbum.bean.FileItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumActivityTest {

    @Test
    public void pickingTwoImagesReturnsBoth() throws Exception {
        List<File> images = DeviceImages.install(RuntimeEnvironment.getApplication(), 3);
        // A max of 9 leaves room for both picks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumActivity.class).putExtra("max", 9);
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
        DeviceImages.idleUntil(() -> {
            GridView grid = album.findViewById(R.id.gv);
            return grid != null && grid.getChildCount() == 3;
        });
        GridView grid = album.findViewById(R.id.gv);

        ((CheckBox) grid.getChildAt(0).findViewById(R.id.cb)).performClick();
        ((CheckBox) grid.getChildAt(2).findViewById(R.id.cb)).performClick();
        album.findViewById(R.id.f_tv_confirm).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(album).getResultCode());
        Intent result = shadowOf(album).getResultIntent();
        // The picked items come back as a parcelable list under the "file" extra.
        ArrayList<FileItem> picked = result.getParcelableArrayListExtra("file");
        assertEquals(2, picked.size());
        // the grid lists the store's rows in its order: rows 0 and 2 were picked
        assertEquals(images.get(0).getAbsolutePath(), picked.get(0).getPath());
        assertEquals(images.get(2).getAbsolutePath(), picked.get(1).getPath());
        // "album_data" carries the first picked item alone.
        FileItem first = result.getParcelableExtra("album_data");
        assertEquals(images.get(0).getAbsolutePath(), first.getPath());
        // the library is read on a worker thread, so a large one does not freeze the screen
        assertFalse(DeviceImages.readOnMainThread);
    }

    @Test
    public void uncheckingAPictureInAFullSelectionDropsIt() throws Exception {
        List<File> images = DeviceImages.install(RuntimeEnvironment.getApplication(), 3);
        // With max 2, checking rows 0 and 2 fills the selection, so row 1 can be checked only if
        // unchecking row 0 frees its slot.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumActivity.class).putExtra("max", 2);
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
        DeviceImages.idleUntil(() -> {
            GridView grid = album.findViewById(R.id.gv);
            return grid != null && grid.getChildCount() == 3;
        });
        GridView grid = album.findViewById(R.id.gv);

        CheckBox first = grid.getChildAt(0).findViewById(R.id.cb);
        first.performClick();
        ((CheckBox) grid.getChildAt(2).findViewById(R.id.cb)).performClick();
        first.performClick(); // uncheck while the selection is full
        ((CheckBox) grid.getChildAt(1).findViewById(R.id.cb)).performClick();
        album.findViewById(R.id.f_tv_confirm).performClick();

        // Row 0 was dropped; rows 2 and 1 remain.
        ArrayList<FileItem> picked = shadowOf(album).getResultIntent().getParcelableArrayListExtra("file");
        assertEquals(2, picked.size());
        // The result lists row 2 before row 1, the order they were checked in, not the grid's
        // order.
        assertEquals(images.get(2).getAbsolutePath(), picked.get(0).getPath());
        assertEquals(images.get(1).getAbsolutePath(), picked.get(1).getPath());
    }
}
