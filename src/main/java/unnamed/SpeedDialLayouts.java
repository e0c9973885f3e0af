package unnamed;

/**
 * Layout resource ids.
 */
public final class SpeedDialLayouts {
    public static final int cardContent = R.layout.cardContent;
}
