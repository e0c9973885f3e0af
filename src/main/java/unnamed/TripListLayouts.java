/*
 * Mirrors five R.layout ids under their own names. Each constant equals its R.layout field.
 */
package unnamed;

/**
 * Layout resource ids.
 */
public final class TripListLayouts {
    public static final int actionView = R.layout.actionView;
    public static final int footer = R.layout.footer;
    public static final int fragment = R.layout.fragment;
    public static final int header = R.layout.header;
    public static final int item = R.layout.item;
}
