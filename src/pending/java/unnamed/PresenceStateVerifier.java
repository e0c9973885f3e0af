package unnamed;

final class PresenceStateVerifier implements mek {
    PresenceStateVerifier() {
        super();
    }

    @Override
    public final mel a(int n) {
        return PresenceState.forNumber(n);
    }
}
