package unnamed;

/**
 * Container class to hold color ids for default avatar.
 *
 */
public final class AvatarColorIds
{
    /**
     * backgroundColorRes and foregroundColorRes hold the same IDs as AvatarColorRes.
     */
    public static final int backgroundColorRes;
    public static final int placeholderColorRes;
    public static final int foregroundColorRes;

    static
    {
        backgroundColorRes = 2131558499;
        placeholderColorRes = 2131558894;
        foregroundColorRes = 2131559066;
    }
}
