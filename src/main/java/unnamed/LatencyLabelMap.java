package unnamed;

final class LatencyLabelMap implements EnumLiteMap {

    @Override
    public final EnumValue findValueByNumber(int number) {
        return LatencyLabel2.forNumber(number);
    }
}
