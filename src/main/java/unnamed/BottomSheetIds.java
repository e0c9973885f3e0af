package unnamed;

/**
 * Three colour resource IDs, assigned once in the static block.
 */
public final class BottomSheetIds {

    public static final int colorAccent;
    public static final int colorPrimary;
    public static final int colorSecondary;

    static {
        colorPrimary = 2131755415;
        colorAccent = 2131755417;
        colorSecondary = 2131755416;
    }
}
