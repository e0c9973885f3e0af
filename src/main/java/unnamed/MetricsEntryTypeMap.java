/*
 * Maps a number to its MetricsEntryType constant through MetricsEntryType.forNumber, giving null
 * for unknown numbers.
 */
package unnamed;

final class MetricsEntryTypeMap implements EnumLiteMap {

    @Override
    public final EnumValue findValueByNumber(int number) {
        return MetricsEntryType.forNumber(number);
    }
}
