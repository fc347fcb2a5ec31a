/*
 * Re-exports five style resource IDs from R.style by name. A theme ID takes effect only if it is
 * applied before the views it styles are inflated.
 */
package beagle.cameralibrary;

import beagle.cameralibrary.R;

public final class R$style {
    public static final int Matisse_Zhihu = R.style.Matisse_Zhihu;
    public static final int Matisse_Dracula = R.style.Matisse_Dracula;
    public static final int Toolbar_Dracula = R.style.Toolbar_Dracula;
    public static final int Toolbar_Zhihu = R.style.Toolbar_Zhihu;

    public static final int CustomProDialog=R.style.CustomProDialog;
}
