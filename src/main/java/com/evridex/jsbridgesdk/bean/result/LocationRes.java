/*
 * Carries an address plus a latitude and longitude, both kept as strings, alongside an Integer
 * code.
 */
package com.evridex.jsbridgesdk.bean.result;

public class LocationRes {

    /**
     * Starts at 0 rather than null, so getCode returns 0 until setCode runs; being boxed, it can
     * still be set to null.
     */
    private Integer code = 0;
    private String address;
    private String latitude;
    private String longitude;

    public Integer getCode() {
        return code;
    }

    public String getAddress() {
        return address;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
