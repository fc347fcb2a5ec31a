package com.evridex.filedownload;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Progress of resumable downloads, one row per url, so a later run can go on from the saved
 * segment table.
 */
public class DownloadDatabase extends SQLiteOpenHelper {
    private static final String TABLE = "download";
    private static volatile DownloadDatabase instance;

    private DownloadDatabase(Context context) {
        super(context, "download.db", null, 1);
    }

    public static DownloadDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadDatabase.class) {
                if (instance == null) {
                    instance = new DownloadDatabase(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (url TEXT PRIMARY KEY, path TEXT, name TEXT, thread_count INTEGER, "
                + "total_length INTEGER, current_length INTEGER, percentage REAL, status INTEGER, last_modify TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public synchronized void insertData(DownloadData data) {
        ContentValues values = new ContentValues();
        values.put("url", data.getUrl());
        values.put("path", data.getPath());
        values.put("name", data.getName());
        values.put("thread_count", data.getThreadCount());
        values.put("total_length", data.getTotalLength());
        values.put("current_length", data.getCurrentLength());
        values.put("percentage", data.getPercentage());
        values.put("status", data.getStatus());
        values.put("last_modify", data.getLastModify());
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized DownloadData queryData(String url) {
        Cursor cursor = getReadableDatabase().query(TABLE, null, "url = ?", new String[]{url}, null, null, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            DownloadData data = new DownloadData();
            data.setUrl(cursor.getString(cursor.getColumnIndexOrThrow("url")));
            data.setPath(cursor.getString(cursor.getColumnIndexOrThrow("path")));
            data.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            data.setThreadCount(cursor.getInt(cursor.getColumnIndexOrThrow("thread_count")));
            data.setTotalLength(cursor.getLong(cursor.getColumnIndexOrThrow("total_length")));
            data.setCurrentLength(cursor.getLong(cursor.getColumnIndexOrThrow("current_length")));
            data.setPercentage(cursor.getFloat(cursor.getColumnIndexOrThrow("percentage")));
            data.setStatus(cursor.getInt(cursor.getColumnIndexOrThrow("status")));
            data.setLastModify(cursor.getString(cursor.getColumnIndexOrThrow("last_modify")));
            return data;
        } finally {
            cursor.close();
        }
    }

    public synchronized void updateProgress(long currentLength, float percentage, int status, String url) {
        ContentValues values = new ContentValues();
        values.put("current_length", currentLength);
        values.put("percentage", percentage);
        values.put("status", status);
        getWritableDatabase().update(TABLE, values, "url = ?", new String[]{url});
    }

    public synchronized void deleteData(String url) {
        getWritableDatabase().delete(TABLE, "url = ?", new String[]{url});
    }
}
