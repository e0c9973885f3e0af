/*
 * Copies six resource ids from R.id into public constants of the same names.
 */
package unnamed;

/**
 * View and tag ids.
 */
public final class PagerViewIds {
    public static final int daySpinnerId = R.id.daySpinnerId;
    public static final int helpId = R.id.helpId;
    public static final int liveContainerId = R.id.liveContainerId;
    public static final int pagerId = R.id.pagerId;
    public static final int statusTextId = R.id.statusTextId;
    public static final int tabsId = R.id.tabsId;
}
