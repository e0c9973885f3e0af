package unnamed;

public final class AvatarLayoutIds {
    public final static int COLOR_PRIMARY;
    public final static int COLOR_ACCENT;
    public final static int COLOR_DIVIDER;
    static {
        int value = 2131034407;
        COLOR_PRIMARY = value;
        value = 2131034428;
        COLOR_ACCENT = value;
        value = 2131034429;
        COLOR_DIVIDER = value;
    }
}
