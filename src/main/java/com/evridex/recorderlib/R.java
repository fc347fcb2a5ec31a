package com.evridex.recorderlib;

public final class R {
    public static final class id {
        public static final int image = com.evridex.jsbridgesdk.R.id.image;
        public static final int message = com.evridex.jsbridgesdk.R.id.message;
        public static final int title = com.evridex.jsbridgesdk.R.id.title;
    }
}
