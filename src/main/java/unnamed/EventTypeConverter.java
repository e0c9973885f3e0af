/*
 * Maps a number to its EventType, or to null when forNumber has none.
 */
package unnamed;

final class EventTypeConverter implements EnumLiteMap {
    EventTypeConverter() {
    }

    @Override
    public final EnumValue findValueByNumber(int number) {
        return EventType.forNumber(number);
    }
}
