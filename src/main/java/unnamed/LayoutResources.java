/*
 * Holds layout resource ids: one is assigned in a static block and two are copied from R.layout.
 */
package unnamed;

/** Layout resource ids. */
public final class LayoutResources {
    public static final int destinationItemLayout;

    static {
        destinationItemLayout = 2131034189;
    }

    public static final int ABOUT_DIALOG_LAYOUT = R.layout.ABOUT_DIALOG_LAYOUT;
    public static final int maximizing_view = R.layout.maximizing_view;
}
