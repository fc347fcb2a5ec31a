/*
 * Lazily created singleton that forwards JSON parsing and serialization to a JsonStrategy. The
 * strategy is always GsonStrategy, set once in the constructor, and no method replaces it.
 */
package com.evridex.component.json;

import java.lang.reflect.Type;

/**
 * json框架解析
 */

public class JsonUtil implements IJsonParse {
    private static volatile JsonUtil INSTANCE;
    private JsonStrategy jsonStrategy;

    private JsonUtil() {
        if (jsonStrategy == null) {
            jsonStrategy = new GsonStrategy();
        }
    }

    public static JsonUtil getInstance() {
        if (INSTANCE == null) {
            synchronized (JsonUtil.class) {
                if (INSTANCE == null) {
                    INSTANCE = new JsonUtil();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public <T> T fromJson(String json, Class<T> classOfT) {
        return jsonStrategy.fromJson(json, classOfT);
    }

    /**
     * Use this overload when the target is generic, such as a list of entities, because a Class
     * object cannot carry type arguments.
     */
    @Override
    public <T> T fromJson(String json, Type typeOfT) {
        return jsonStrategy.fromJson(json, typeOfT);
    }

    @Override
    public String toJson(Object src) {
        return jsonStrategy.toJson(src);
    }

}
