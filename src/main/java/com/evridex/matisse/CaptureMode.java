package com.evridex.matisse;

/**
 * What the picker's camera entry takes.
 */
public enum CaptureMode {
    Image
}
