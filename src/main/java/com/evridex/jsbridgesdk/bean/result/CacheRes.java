/*
 * Holds a key and a value as strings, the same pair of fields as CacheBean, each null until set.
 */
package com.evridex.jsbridgesdk.bean.result;

public class CacheRes {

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
