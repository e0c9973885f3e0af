package unnamed;

final class DeviceCategoryMapper implements mek {
    @Override
    public final mel a(int i) {
        return Application2.forNumber(i);
    }
}
