package unnamed;

/**
 * Styleable attribute arrays and their indexes.
 */
public final class AspectRatioStyleables {
    public static final int ASPECT_RATIO = R.styleable.FixedAspectRatioFrameLayout_aspectRatio;
    public static final int[] ATTRS = R.styleable.FixedAspectRatioFrameLayout;
}
