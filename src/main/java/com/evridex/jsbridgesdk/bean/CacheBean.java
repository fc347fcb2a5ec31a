/*
 * Holds a key and a value as two strings, each read and written only through its own getter and
 * setter.
 */
package com.evridex.jsbridgesdk.bean;

public class CacheBean {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
