package com.evridex.selectalbum;

import com.evridex.jsbridgesdk.R;

/**
 * Each field aliases the com.evridex.jsbridgesdk.R animation of the same name.
 */
public final class R$anim {
    public static final int enter = R.anim.enter;
    public static final int exit = R.anim.exit;
}
