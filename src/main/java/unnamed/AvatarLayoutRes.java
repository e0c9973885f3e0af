package unnamed;

/**
 * Resource ID for the avatar layout to inflate.
 */
public final class AvatarLayoutRes
{
    /**
     * Raw ID of the layout AvatarHolder inflates.
     */
    public static final int avatarLayoutRes;

    static
    {
        avatarLayoutRes = 2131034153;
    }
}
