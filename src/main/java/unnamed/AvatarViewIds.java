package unnamed;

/**
 * Resource IDs of the views inside the avatar layout.
 *
 */
public final class AvatarViewIds
{
    public static final int avatarViewId;
    public static final int badgeViewId;
    public static final int monogramViewId;
    /**
     * AvatarHolder.badgeView is this frame. badgeViewId is the icon inside it, looked up on each
     * use.
     */
    public static final int badgeFrameId;

    static
    {
        avatarViewId = R.id.pk_avatar_view;
        badgeViewId = R.id.pk_badge_view;
        monogramViewId = R.id.pk_monogram_view;
        badgeFrameId = R.id.pk_badge_frame;
    }
}
