package unnamed;

/**
 * View and tag ids.
 */
public final class SpeedDialIds {
    public static final int recyclerView = R.id.recyclerView;
}
