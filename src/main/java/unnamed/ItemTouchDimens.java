package unnamed;

/**
 * Dimension resource ids.
 */
public final class ItemTouchDimens {
    public static final int maxSwipeVelocity = R.dimen.maxSwipeVelocity;
    public static final int swipeEscapeVelocity = R.dimen.swipeEscapeVelocity;
}
