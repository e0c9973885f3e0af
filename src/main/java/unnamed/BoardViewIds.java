package unnamed;

/**
 * View and tag ids.
 */
public final class BoardViewIds {
    public static final int filterBar = R.id.filterBar;
}
