package unnamed;

/**
 * Color resource ids.
 */
public final class SpeedDialColors {
    public static final int cardBackground = R.color.cardBackground;
}
