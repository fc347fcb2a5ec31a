/*
 * A process-wide singleton that forwards every JsonParser call to its codec. The codec is always a
 * GsonParser.
 */
package com.evridex.component.json;

import java.lang.reflect.Type;

public class JsonHelper implements JsonParser {

    /**
     * Volatile together with the double check in getInstance means only one instance is created.
     * After that first creation, later calls skip the lock.
     */
    private static volatile JsonHelper instance;
    private JsonCodec codec;

    private JsonHelper() {
        if (null == codec) {
            codec = new GsonParser();
        }
    }

    public static JsonHelper getInstance() {
        if (null == instance) {
            synchronized (JsonHelper.class) {
                if (null == instance) {
                    instance = new JsonHelper();
                }
            }
        }
        return instance;
    }

    @Override
    public <T> T fromJson(String json, Class<T> classOfT) {
        return codec.fromJson(json, classOfT);
    }

    @Override
    public <T> T fromJson(String json, Type typeOfT) {
        return codec.fromJson(json, typeOfT);
    }

    @Override
    public String toJson(Object src) {
        return codec.toJson(src);
    }
}
