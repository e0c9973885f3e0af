package unnamed;

final class UserEventTypeVerifier implements men {
    public static final men INSTANCE;

    private UserEventTypeVerifier() {
    }

    @Override
    public final boolean a(int value) {
        return UserEventType2.forNumber(value) != null;
    }

    static {
        INSTANCE = new UserEventTypeVerifier();
    }
}
