/*
 * Turns a boxed Integer into an OwnerType, using OWNER_USER_TYPE_UNKNOWN when forNumber returns
 * null.
 */
package unnamed;

final class OwnerTypeConverter implements ValueConverter {
    @Override
    public final Object convert(Object obj) {
        OwnerType forNumber = OwnerType.forNumber(((Integer) obj).intValue());
        return forNumber == null ? OwnerType.OWNER_USER_TYPE_UNKNOWN : forNumber;
    }
}
