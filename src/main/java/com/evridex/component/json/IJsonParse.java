/*
 * Converts between JSON text and Java objects, targeting either a Class or a reflective Type.
 */
package com.evridex.component.json;

import java.lang.reflect.Type;

/**
 * json解析策略接口
 */
public interface IJsonParse {
    <T> T fromJson(String json, Class<T> classOfT);

    <T> T fromJson(String json, Type typeOfT);

    String toJson(Object src);
}
