/*
 * Re-exposes two R.drawable ids: the rounded background and the spare tile icon.
 */
package unnamed;

/**
 * Drawable resource ids.
 */
public final class SendKitDrawables {
    public static final int roundedBackground = R.drawable.roundedBackground;
    public static final int spare_tile_icon = R.drawable.spare_tile_icon;
}
