package unnamed;

/**
 * String resource ids.
 */
public final class CommonStrings {
    public static final int stepFormat = R.string.stepFormat;
}
