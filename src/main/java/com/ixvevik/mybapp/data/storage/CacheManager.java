/*
 * Stores strings, JSON arrays and serialized objects in one file per key behind an expiry
 * timestamp, returning null for anything missing, expired or unreadable. Every put goes through
 * write and every get through read, both synchronized on the one instance.
 */
package com.ixvevik.mybapp.data.storage;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/**
 * Key/value cache on disk, one file per key under the app's cache folder. An entry put with a
 * save time (seconds) reads as null once that time has passed, and its file is deleted.
 */
public class CacheManager {

    private static CacheManager instance;
    private final File dir;

    private CacheManager(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    /**
     * The application context keeps the singleton from holding on to whichever activity first
     * asked for it.
     */
    public static synchronized CacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new CacheManager(new File(context.getApplicationContext().getCacheDir(), "CacheManager"));
        }
        return instance;
    }

    public void put(String key, String value) {
        write(key, value.getBytes(StandardCharsets.UTF_8), -1);
    }

    /**
     * saveTime is in seconds; a negative value means no expiry, and 0 expires the entry as soon as
     * the clock moves past the write.
     */
    public void put(String key, String value, int saveTime) {
        write(key, value.getBytes(StandardCharsets.UTF_8), saveTime);
    }

    public String getAsString(String key) {
        byte[] data = read(key);
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    public void putArray(String key, JSONArray value) {
        put(key, value.toString());
    }

    public JSONArray getArray(String key) {
        String json = getAsString(key);
        if (json == null) {
            return null;
        }
        try {
            return new JSONArray(json);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * A String argument picks put(String, String) instead, since String is the more specific type,
     * so strings are stored as UTF-8 text and getObject on them returns null. If serialization
     * fails, nothing is written and any older entry stays.
     */
    public void put(String key, Serializable value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        write(key, bytes.toByteArray(), -1);
    }

    /**
     * @return the object put under key, or null when there is none or the entry holds no object
     */
    public Object getObject(String key) {
        byte[] data = read(key);
        if (data == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    private File file(String key) {
        // Keys map to files by hashCode, so keys with equal hashes share one file: "Aa" and "BB"
        // both hash to 2112, and putting one replaces the other.
        return new File(dir, String.valueOf(key.hashCode()));
    }

    /**
     * The file holds the expiry time in milliseconds (-1: never), then the value's bytes.
     */
    private synchronized void write(String key, byte[] data, int saveTime) {
        // The 1000L literal makes the product a long; in int arithmetic, 3,000,000 seconds would
        // give 3,000,000,000 and overflow. Example: saveTime 60 written at 10,000 ms stores expiry
        // 70,000.
        long expiry = saveTime < 0 ? -1 : System.currentTimeMillis() + saveTime * 1000L;
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file(key)))) {
            out.writeLong(expiry);
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private synchronized byte[] read(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            long expiry = in.readLong();
            if (expiry != -1 && System.currentTimeMillis() > expiry) {
                in.close();
                file.delete();
                return null;
            }
            // The value is everything after the 8-byte expiry long; a file shorter than 8 bytes
            // fails readLong and returns null.
            byte[] data = new byte[(int) file.length() - 8];
            in.readFully(data);
            return data;
        } catch (IOException e) {
            return null;
        }
    }
}
