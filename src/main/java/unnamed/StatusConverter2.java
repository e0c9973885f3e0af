package unnamed;

final class StatusConverter2 implements EnumLiteMap {
    StatusConverter2() {
    }

    @Override
    public final EnumValue findValueByNumber(int number) {
        return AccessStatus.forNumber(number);
    }
}
