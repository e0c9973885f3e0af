package unnamed;

/**
 * View and tag ids.
 */
public final class ItineraryIds {
    public static final int options_focus = R.id.options_focus;
    public static final int plan_focus = R.id.plan_focus;
}
