package com.evridex.selectalbum.emnu;

/**
 * What a file list shows, which decides the icon of its rows.
 */
public enum Type {
    DEFAULT,
    AUDIO,
    DOCUMENT,
    OTHER
}
