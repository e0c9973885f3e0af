package unnamed;

final class DeviceCategoryMapper implements EnumLiteMap {
    @Override
    public final EnumValue findValueByNumber(int i) {
        return Application2.forNumber(i);
    }
}
