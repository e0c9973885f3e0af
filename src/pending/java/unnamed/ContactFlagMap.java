package unnamed;

final class ContactFlagMap implements mek {
    @Override
    public final mel a(final int n) {
        return ContactFlag.forNumber(n);
    }
}
