package unnamed;

/**
 * Layout resource ids.
 */
public final class ListItemLayouts {
    public static final int ROW = R.layout.ROW;
}
