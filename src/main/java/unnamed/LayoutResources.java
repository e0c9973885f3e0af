package unnamed;

/** Layout resource ids. */
public final class LayoutResources {
    public static final int destinationItemLayout;

    static {
        // Inflated once per page; the root must be a ViewGroup.
        destinationItemLayout = 2131034189;
    }
}
