package unnamed;

/**
 * Resource IDs to use for colors for the default avatar.
 */
public final class AvatarColorRes
{
    /**
     * These hold the same IDs as AvatarColorIds.backgroundColorRes and foregroundColorRes.
     */
    public static final int backgroundColorRes;
    public static final int badgeColorRes;

    static
    {
        backgroundColorRes = 2131558499;
        badgeColorRes = 2131559066;
    }
}
