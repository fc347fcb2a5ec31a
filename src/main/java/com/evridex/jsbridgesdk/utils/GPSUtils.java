/*
 * Reads a cached device position and turns it into a LocationRes for the page, reporting it
 * through the GPSClick callback. getTencentProvince checks location permission, then asks the
 * LocationManager for the last known fix of the GPS, network and passive providers in that order,
 * stopping at the first that has one; no fresh fix is requested. With a fix it fills in latitude
 * and longitude, then tries one Geocoder lookup for the address. Everything runs on the caller's
 * thread.
 */
package com.evridex.jsbridgesdk.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.evridex.jsbridgesdk.bean.result.LocationRes;

import java.util.List;
import java.util.Locale;

/**
 * The device's position from the system's last known fix (GPS, then network, then passive), with
 * the address the Geocoder finds for it. Without permission or without a fix the result carries
 * code 1 and no coordinates.
 */
public class GPSUtils {

    private static final GPSUtils instance = new GPSUtils();

    public static GPSUtils getInstance() {
        return instance;
    }

    public interface GPSClick {
        void setLocationCallBack(LocationRes result);
    }

    /**
     * The lint suppression rests on the runtime check below: providers are queried only when fine
     * or coarse location has been granted.
     */
    @SuppressLint("MissingPermission")
    public void getTencentProvince(Context context, GPSClick click) {
        LocationRes result = new LocationRes();
        Location location = null;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager != null) {
                // The order sets priority: when GPS and network both hold fixes, the GPS one is
                // used.
                for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
                    // Providers absent on the device are skipped rather than queried.
                    if (manager.getAllProviders().contains(provider)) {
                        location = manager.getLastKnownLocation(provider);
                    }
                    if (location != null) {
                        break;
                    }
                }
            }
        }
        if (location == null) {
            result.setCode(1);
            click.setLocationCallBack(result);
            return;
        }
        result.setLatitude(String.valueOf(location.getLatitude()));
        result.setLongitude(String.valueOf(location.getLongitude()));
        try {
            if (Geocoder.isPresent()) {
                // Locale.CHINA sets the language of the returned address. getFromLocation is a
                // blocking call and may throw IOException when the service cannot be reached; that
                // lands in the catch, and the result keeps its coordinates without an address.
                List<Address> addresses = new Geocoder(context, Locale.CHINA)
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    StringBuilder sb = new StringBuilder();
                    // getMaxAddressLineIndex is inclusive, hence <=; lines are joined with no
                    // separator, and an index of -1 leaves the address empty.
                    for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                        sb.append(address.getAddressLine(i));
                    }
                    result.setAddress(sb.toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        click.setLocationCallBack(result);
    }
}
