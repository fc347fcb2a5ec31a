/*
 * Empty class whose constructor takes a ViewMarker and keeps nothing from it.
 */
package com.ixvevik.mybapp.api;

import com.ixvevik.mybapp.mvp.view.ViewMarker;

public class ApiConfig {

    public ApiConfig(ViewMarker view) {
    }
}
