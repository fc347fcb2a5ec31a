/*
 * Carries one duration as a long, zero until setDuration is called.
 */
package com.evridex.jsbridgesdk.bean;

public class VibratorBean {

    private long duration;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
