package com.evridex.component.view;

/**
 * The text that WatermarkUtils draws over a saved picture.
 */
public class Watermark {

    private final String text;

    public Watermark(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
