/*
 * Re-exports six drawable resource IDs from R.drawable under the same names. Each is an ID to hand
 * to a drawable loader, not the image itself.
 */
package beagle.cameralibrary;

import beagle.cameralibrary.R;

public final class R$drawable {
    public static final int shape_btn_rectangle_c = R.drawable.shape_btn_rectangle_c;
    public static final int ic_flash_auto=R.drawable.ic_flash_auto;
    public static final int ic_flash_off=R.drawable.ic_flash_off;
    public static final int ic_flash_on=R.drawable.ic_flash_on;
    public static final int ic_photo=R.drawable.ic_photo;
    public static final int ic_camera=R.drawable.ic_camera;

}
