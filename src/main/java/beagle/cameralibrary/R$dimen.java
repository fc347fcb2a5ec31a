/*
 * Re-exports three dimension resource IDs from R.dimen by name; read their sizes with
 * Resources.getDimensionPixelSize.
 */
package beagle.cameralibrary;

import beagle.cameralibrary.R;

public final class R$dimen {
    public static final int media_grid_spacing = R.dimen.media_grid_spacing;
    public static final int media_grid_size = R.dimen.media_grid_size;
    public static final int album_item_height = R.dimen.album_item_height;
}
