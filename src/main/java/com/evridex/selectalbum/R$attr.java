package com.evridex.selectalbum;

import com.evridex.jsbridgesdk.R;

/**
 * Aliases the com.evridex.jsbridgesdk.R attribute id of the same name.
 */
public final class R$attr {
    public static final int iconSize = R.attr.iconSize;
}
