package unnamed;

public final class AvatarPaletteIds {
    public final static int LAYOUT_AVATAR;
    static {
        LAYOUT_AVATAR = 2131427337;
    }
}
