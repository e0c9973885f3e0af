/*
 * Number-to-constant lookup for ContactRecordKind, returning whatever its forNumber returns.
 */
package unnamed;

final class ContactKindInternalConverter implements EnumLiteMap {
    @Override
    public final EnumValue findValueByNumber(int i) {
        return ContactRecordKind.forNumber(i);
    }
}
