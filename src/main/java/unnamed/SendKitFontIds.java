/*
 * Re-exposes the primary and secondary R.font ids as public constants.
 */
package unnamed;

/**
 * Font resource ids.
 */
public final class SendKitFontIds {
    public static final int PRIMARY_ID = R.font.PRIMARY_ID;
    public static final int SECONDARY_ID = R.font.SECONDARY_ID;
}
