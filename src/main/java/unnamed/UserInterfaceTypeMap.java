/*
 * Maps a wire number to its UserInterfaceTypeProto, or to null if it is unknown.
 */
package unnamed;

final class UserInterfaceTypeMap implements EnumLiteMap {
    @Override
    public final EnumValue findValueByNumber(int number) {
        return UserInterfaceTypeProto.forNumber(number);
    }
}
