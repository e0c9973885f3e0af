/*
 * Holds one resource id assigned in a static block, so it is not inlined.
 */
package unnamed;

public final class AvatarPaletteIds {
    public final static int AVATAR_COLORS;
    static {
        AVATAR_COLORS = 2131427337;
    }
}
