package unnamed;

/**
 * Three colour resource IDs, assigned once in the static block.
 */
public final class BottomSheetIds {

    public static final int colorAccent;
    public static final int colorPrimary;
    public static final int colorSecondary;

    static {
        colorPrimary = R.id.colorPrimary;
        colorAccent = R.id.colorAccent;
        colorSecondary = R.id.colorSecondary;
    }
}
