/*
 * Holds three resource ids assigned in a static block, so they are read at run time, not inlined.
 */
package unnamed;

public final class AvatarLayoutIds {
    public final static int AVATAR_VIEW;
    public final static int COLOR_ACCENT;
    public final static int AVATAR_VIEW_STUB;
    static {
        int value = 2131034407;
        AVATAR_VIEW = value;
        value = 2131034428;
        COLOR_ACCENT = value;
        value = 2131034429;
        AVATAR_VIEW_STUB = value;
    }
}
