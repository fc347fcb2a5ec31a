/*
 * Holds the only raw resource ID, 0x7F100000, which is entry 0 of type byte 0x10.
 */
package com.ixvevik.mybapp;

public final class R$raw {
    private R$raw() {
    }

    public static final int mn_scan_beep = 2131755008;
}
