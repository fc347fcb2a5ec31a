package com.ixvevik.mybapp.api;

import com.ixvevik.mybapp.mvp.view.ApiView;

public class ApiConfig {

    public ApiConfig(ApiView view) {
    }
}
