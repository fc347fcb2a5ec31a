package com.evridex.jsbridgesdk.bean.result;

/**
 * Carries one uuid string, null until setUuid is called.
 */
public class UUIDRes {

    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
