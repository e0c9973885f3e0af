package unnamed;

final class UserEventTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE;

    private UserEventTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int value) {
        return UserEventType2.forNumber(value) != null;
    }

    static {
        INSTANCE = new UserEventTypeVerifier();
    }
}
