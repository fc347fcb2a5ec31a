/*
 * Wraps the private "phklmy" SharedPreferences. putValue and getValue choose the typed setter or
 * getter from the runtime type of the value or default. getString and getBoolean route through
 * getValue. Search history is stored as one comma-joined string, newest first, and is rewritten as
 * a whole on each add.
 */
package com.evridex.component.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's SharedPreferences ("phklmy"): cookie, bg_token, user name, photo, search history...
 */
public class PrefsManager {
    private static final String NAME = "phklmy";
    private static final String KEY_SEARCH_HISTORY = "search_history";
    /**
     * Every instance opens the same named file, so writes through one wrapper are seen by all.
     */
    private final SharedPreferences sp;

    private PrefsManager(Context context) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * A light wrapper over the context's preferences (the context keeps one SharedPreferences per
     * name, so every wrapper sees the same values).
     */
    public static PrefsManager getInstance(Context context) {
        // Creates a new wrapper on each call, so callers should not compare instances.
        return new PrefsManager(context);
    }

    /**
     * Stores a String, Boolean, Integer, Long or Float as itself, anything else as its text.
     */
    public void putValue(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // A null value is stored with putString(null), which SharedPreferences treats as
            // removing the key.
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        // apply() writes to memory at once and to disk in the background, so a following getValue
        // already sees the value.
        editor.apply();
    }

    /**
     * Reads the value as the default's type.
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(String key, T defValue) {
        // The stored value must have the default's type, or the SharedPreferences getter throws
        // ClassCastException.
        if (defValue instanceof Boolean) {
            return (T) Boolean.valueOf(sp.getBoolean(key, (Boolean) defValue));
        } else if (defValue instanceof Integer) {
            return (T) Integer.valueOf(sp.getInt(key, (Integer) defValue));
        } else if (defValue instanceof Long) {
            return (T) Long.valueOf(sp.getLong(key, (Long) defValue));
        } else if (defValue instanceof Float) {
            return (T) Float.valueOf(sp.getFloat(key, (Float) defValue));
        }
        // Anything else, including a null default, is read as a String; a non-String default is
        // passed as its text.
        return (T) sp.getString(key, defValue == null ? null : String.valueOf(defValue));
    }

    public String getString(String key, String defValue) {
        return getValue(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return getValue(key, defValue);
    }

    /**
     * The searched words, newest first.
     */
    public String[] getSearchHistory(Context context) {
        // With no history, "".split(",") yields one empty element, which addSearchHistory skips.
        return sp.getString(KEY_SEARCH_HISTORY, "").split(",");
    }

    public void addSearchHistory(String keyword, Context context) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // The new keyword goes first and any older copy is left out, so history "b,a" plus "a"
        // becomes "a,b".
        List<String> words = new ArrayList<>();
        words.add(keyword);
        for (String word : getSearchHistory(context)) {
            if (!TextUtils.isEmpty(word) && !word.equals(keyword)) {
                words.add(word);
            }
        }
        // The list is rewritten in full on every add; nothing here limits its length.
        sp.edit().putString(KEY_SEARCH_HISTORY, TextUtils.join(",", words)).apply();
    }

    public void clearSearchHistory(Context context) {
        sp.edit().remove(KEY_SEARCH_HISTORY).apply();
    }
}
