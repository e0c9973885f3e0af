package unnamed;

/**
 * The view IDs of bottom_sheet_dialog that BottomSheetDialog finds: its coordinator, the bottom
 * sheet and the touch-outside area; assigned once in the static block.
 */
public final class BottomSheetIds {

    public static final int bottomSheet;
    public static final int coordinator;
    public static final int touchOutside;

    static {
        coordinator = R.id.colorPrimary;
        bottomSheet = R.id.colorAccent;
        touchOutside = R.id.colorSecondary;
    }
}
