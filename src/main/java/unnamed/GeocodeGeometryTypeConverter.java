/*
 * Looks up a GeocodeGeometryType by number through forNumber, giving null when none matches.
 */
package unnamed;

final class GeocodeGeometryTypeConverter implements EnumLiteMap {
    GeocodeGeometryTypeConverter() {
    }

    @Override
    public final EnumValue findValueByNumber(int number) {
        return GeocodeGeometryType.forNumber(number);
    }
}
