package unnamed;

final class ContactRoleMap implements mek {
    @Override
    public final mel a(final int n) {
        return ContactRole.forNumber(n);
    }
}
