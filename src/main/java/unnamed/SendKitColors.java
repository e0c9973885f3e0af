/*
 * Copies R.color's spare tile background id into a public constant.
 */
package unnamed;

/**
 * Color resource ids.
 */
public final class SendKitColors {
    public static final int spare_tile_background = R.color.spare_tile_background;
}
