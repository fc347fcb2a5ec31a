/*
 * Holds the only plural resource ID, 0x7F0F0000, which is entry 0 of type byte 0x0F.
 */
package com.ixvevik.mybapp;

public final class R$plurals {
    private R$plurals() {
    }

    public static final int mtrl_badge_content_description = 2131689472;
}
