package unnamed;

/**
 * Layout resource ids.
 */
public final class LayoutRes {
    public static final int CHIP = R.layout.CHIP;
    public static final int CHIP_GROUP = R.layout.CHIP_GROUP;
    public static final int CONTACT_ITEM = R.layout.CONTACT_ITEM;
    public static final int DIALOG = R.layout.DIALOG;
}
