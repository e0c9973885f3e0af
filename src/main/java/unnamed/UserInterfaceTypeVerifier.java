/*
 * Accepts exactly the numbers forNumber knows, 0 to 4, through the single INSTANCE.
 */
package unnamed;

final class UserInterfaceTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new UserInterfaceTypeVerifier();

    private UserInterfaceTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return UserInterfaceTypeProto.forNumber(number) != null;
    }
}
