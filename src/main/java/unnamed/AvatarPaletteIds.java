package unnamed;

public final class AvatarPaletteIds {
    public final static int LAYOUT_AVATAR;
    static {
        int value = 2131427337;
        LAYOUT_AVATAR = value;
    }
}
