package com.evridex.selectalbum;

import com.evridex.jsbridgesdk.R;

/**
 * Aliases the com.evridex.jsbridgesdk.R styles of the same name.
 */
public final class R$style {
    public static final int AppTheme = R.style.AppTheme;
    public static final int ProgressDialogStyle = R.style.ProgressDialogStyle;
}
