/*
 * Stands in for the device's picture store in the picker tests. install writes count small JPEG
 * files into the app's files folder, records them in the static images list and registers this
 * provider under the MediaStore authority, so image queries reach query, which lists every
 * recorded file as one row. Each returned cursor notes in readOnMainThread whether a row was read
 * on the main thread, and idleUntil drives the main looper while a picker loads elsewhere.
 */
package com.evridex.selectalbum.activity;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's picture store for the picker tests: JPEG files in the app's files folder, listed
 * by a "media" provider the way MediaStore lists images.
 */
public class DeviceImages extends ContentProvider {

    /**
     * Shared by install and query and filled in creation order, so row i of every listing is
     * IMG_i.jpg.
     */
    static final List<File> images = new ArrayList<>();
    /** Set when a row of the listing is read on the main thread. */
    static volatile boolean readOnMainThread;

    /** Writes count pictures and registers the provider that lists them. */
    public static List<File> install(Context context, int count) throws IOException {
        // Clearing the list and the flag first keeps files and reads from an earlier install out
        // of the next listing.
        images.clear();
        readOnMainThread = false;
        for (int i = 0; i < count; i++) {
            File file = new File(context.getFilesDir(), "IMG_" + i + ".jpg");
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            // Even indexes are blue and odd ones green, so neighbouring pictures differ: IMG_0
            // blue, IMG_1 green, IMG_2 blue.
            bitmap.eraseColor(i % 2 == 0 ? Color.BLUE : Color.GREEN);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            images.add(file);
        }
        // Registering under MediaStore.AUTHORITY sends media content queries to this class rather
        // than to the platform's store.
        Robolectric.setupContentProvider(DeviceImages.class, MediaStore.AUTHORITY);
        return images;
    }

    /** Runs the main looper until the condition holds (the pickers load on a worker thread). */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of idling plus a 10 ms sleep, about 5 s; it returns without failing
        // when the condition never holds, so callers assert afterwards.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle runs whatever was posted in the round that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Uri, selection, arguments and sort order are ignored: every query lists all installed
        // files in install order.
        MatrixCursor cursor = new MatrixCursor(projection) {
            @Override
            public String getString(int column) {
                // The |= keeps the flag set once any read happens on the main looper, until the
                // next install resets it.
                readOnMainThread |= Looper.myLooper() == Looper.getMainLooper();
                return super.getString(column);
            }
        };
        for (File file : images) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case MediaStore.Images.Media.DISPLAY_NAME:
                        row[i] = file.getName();
                        break;
                    case MediaStore.Images.Media.DATA:
                        row[i] = file.getAbsolutePath();
                        break;
                    case MediaStore.Images.Media.SIZE:
                        row[i] = file.length();
                        break;
                    case MediaStore.Images.Media.DATE_MODIFIED:
                        // Seconds, as MediaStore keeps them: a file changed 5500 ms after the
                        // epoch gives 5.
                        row[i] = file.lastModified() / 1000;
                        break;
                    default:
                        // Any other requested column is null, so each row still has one value per
                        // projected column.
                        row[i] = null;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
