package unnamed;

final class GeometryTypeConverter2 implements EnumLiteMap {
    GeometryTypeConverter2() {
    }

    @Override
    public final EnumValue findValueByNumber(int number) {
        return GeocodeGeometryType.forNumber(number);
    }
}
