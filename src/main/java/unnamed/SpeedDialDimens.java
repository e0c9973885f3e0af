package unnamed;

/**
 * Dimension resource ids.
 */
public final class SpeedDialDimens {
    public static final int contentInset = R.dimen.contentInset;
    public static final int cornerRadius = R.dimen.cornerRadius;
    public static final int elevation = R.dimen.elevation;
}
