/*
 * Holds eight attribute id constants. Four are fixed literals assigned in a static block, and four
 * are taken from R.attr.
 */
package unnamed;

/**
 * Four attribute ids, kept as fixed int constants.
 */
public final class TintedCheckBoxAttrs {
    public static final int attrIdA;
    public static final int attrIdB;
    public static final int attrIdC;
    public static final int attrIdD;

    static {
        // Because these are assigned in a static block, they are not compile-time constants and
        // are read at run time.
        attrIdA = 2130772300;
        attrIdB = 2130772283;
        attrIdC = 2130771985;
        attrIdD = 2130771993;
    }

    public static final int activeColorAttr = R.attr.colorControlActivated;
    public static final int checkboxStyleAttr = R.attr.checkboxStyle;
    public static final int contentColorAttr = R.attr.colorOnSurface;
    public static final int surfaceColorAttr = R.attr.colorSurface;
}
