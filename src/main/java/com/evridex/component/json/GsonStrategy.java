/*
 * Reads and writes JSON with one Gson held in a static field and shared by every GsonStrategy.
 * Each conversion calls init first, so the Gson is created on first use.
 */
package com.evridex.component.json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * 采用gson实现类
 * @ClassName GsonStrategy
 */
public class GsonStrategy implements JsonStrategy {

    private static Gson gson;

    @Override
    public void init() {
        if (gson == null) {
            gson = new Gson();
        }
    }

    @Override
    public <T> T fromJson(String json, Class<T> classOfT) {
        init();
        return gson.fromJson(json, classOfT);
    }

    @Override
    public <T> T fromJson(String json, Type typeOfT) {
        init();
        return gson.fromJson(json, typeOfT);
    }

    @Override
    public String toJson(Object src) {
        init();
        return gson.toJson(src);
    }
}
