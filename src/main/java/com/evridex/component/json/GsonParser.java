/*
 * A JsonCodec that delegates to Gson. One Gson instance is shared by all GsonParser objects.
 */
package com.evridex.component.json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonParser implements JsonCodec {

    private static Gson gson;

    /**
     * Every parse and serialise method calls this first, so gson is never null by the time it is
     * used.
     */
    public void initGson() {
        if (null == gson) {
            gson = new Gson();
        }
    }

    @Override
    public <T> T fromJson(String json, Class<T> classOfT) {
        initGson();
        return gson.fromJson(json, classOfT);
    }

    @Override
    public <T> T fromJson(String json, Type typeOfT) {
        initGson();
        return gson.fromJson(json, typeOfT);
    }

    @Override
    public String toJson(Object src) {
        initGson();
        return gson.toJson(src);
    }

}
