/*
 * Common JSON interface: parse by class or by generic Type, and serialise.
 */
package com.evridex.component.json;

import java.lang.reflect.Type;

public interface JsonParser {

    <T> T fromJson(String json, Class<T> classOfT);

    <T> T fromJson(String json, Type typeOfT);

    String toJson(Object src);

}
