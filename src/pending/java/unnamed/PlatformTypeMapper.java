package unnamed;

final class PlatformTypeMapper implements mek {
    @Override
    public final mel a(int i) {
        return PlatformType2.forNumber(i);
    }
}
