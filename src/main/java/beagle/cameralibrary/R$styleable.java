/*
 * Re-exports the JCameraView attribute array and its index constants from R.styleable. The array
 * field refers to the same array object as R rather than a copy. Each index is an attribute's
 * position in that array and is meaningful only on a TypedArray obtained with this array.
 */
package beagle.cameralibrary;

import beagle.cameralibrary.R;

public final class R$styleable {
    public static final int[] JCameraView = R.styleable.JCameraView;
    public static final int JCameraView_iconSrc = R.styleable.JCameraView_iconSrc;
    public static final int JCameraView_iconLeft = R.styleable.JCameraView_iconLeft;
    public static final int JCameraView_iconRight = R.styleable.JCameraView_iconRight;
    public static final int JCameraView_duration_max = R.styleable.JCameraView_duration_max;
    public static final int JCameraView_iconSize = R.styleable.JCameraView_iconSize;
    public static final int JCameraView_iconMargin = R.styleable.JCameraView_iconMargin;

}
