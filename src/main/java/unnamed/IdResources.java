package unnamed;

public final class IdResources {
    public static final int ID_AVATAR;
    public static final int ID_TITLE;
    public static final int ID_BADGE;
    static {
        int value = 2131558715;
        ID_AVATAR = value;
        value = 2131558716;
        ID_BADGE = value;
        value = 2131558894;
        ID_TITLE = value;
    }
}
