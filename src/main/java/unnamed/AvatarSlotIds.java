/*
 * Copies view ids from R.id for a primary slot and the second to fourth slots. Each of the last
 * three is paired with a stub id.
 */
package unnamed;

/**
 * View and tag ids.
 */
public final class AvatarSlotIds {
    public static final int ID_FOURTH = R.id.ID_FOURTH;
    public static final int ID_FOURTH_STUB = R.id.ID_FOURTH_STUB;
    public static final int ID_PRIMARY = R.id.ID_PRIMARY;
    public static final int ID_SECOND = R.id.ID_SECOND;
    public static final int ID_SECOND_STUB = R.id.ID_SECOND_STUB;
    public static final int ID_THIRD = R.id.ID_THIRD;
    public static final int ID_THIRD_STUB = R.id.ID_THIRD_STUB;
}
