/*
 * Number-to-constant lookup for ContactRecordKeyType, returning null wherever forNumber does.
 */
package unnamed;

final class KeyTypeConverter implements EnumLiteMap {
    @Override
    public final EnumValue findValueByNumber(int i) {
        return ContactRecordKeyType.forNumber(i);
    }
}
