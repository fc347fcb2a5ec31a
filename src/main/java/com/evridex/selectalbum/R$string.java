package com.evridex.selectalbum;

import com.evridex.jsbridgesdk.R;

/**
 * Aliases the com.evridex.jsbridgesdk.R strings of the same name.
 */
public final class R$string {
    public static final int app_name = R.string.app_name;
    public static final int hello_blank_fragment = R.string.hello_blank_fragment;
}
