/*
 * Reports a number as in range exactly when UserEventTypeProto.forNumber finds a constant for it.
 * A single instance is built at class load behind a private constructor.
 */
package unnamed;

final class UserEventTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE;

    private UserEventTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int value) {
        return UserEventTypeProto.forNumber(value) != null;
    }

    static {
        INSTANCE = new UserEventTypeVerifier();
    }
}
