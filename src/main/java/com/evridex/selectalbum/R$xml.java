package com.evridex.selectalbum;

import com.evridex.jsbridgesdk.R;

/**
 * Aliases the com.evridex.jsbridgesdk.R xml resource of the same name.
 */
public final class R$xml {
    public static final int js_file_paths = R.xml.js_file_paths;
}
