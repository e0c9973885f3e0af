/*
 * Maps a number to its UserEventTypeProto constant by delegating to UserEventTypeProto.forNumber.
 */
package unnamed;

final class UserEventTypeMap implements EnumLiteMap {

    @Override
    public final EnumValue findValueByNumber(int number) {
        return UserEventTypeProto.forNumber(number);
    }
}
