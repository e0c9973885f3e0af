/*
 * Maps a number to its DataSourceTypeProto constant by delegating to
 * DataSourceTypeProto.forNumber.
 */
package unnamed;

final class DataSourceTypeMap implements EnumLiteMap {

    @Override
    public final EnumValue findValueByNumber(int number) {
        return DataSourceTypeProto.forNumber(number);
    }
}
