package unnamed;

public final class LayoutResources3 {
    public final static int LAYOUT_AVATAR;
    static {
        int value = 2131427337;
        LAYOUT_AVATAR = value;
    }
}
