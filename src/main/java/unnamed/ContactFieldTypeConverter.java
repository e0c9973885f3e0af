/*
 * Number-to-constant lookup for ContactFieldType; numbers outside 0 to 2 give null.
 */
package unnamed;

final class ContactFieldTypeConverter implements EnumLiteMap {
    @Override
    public final EnumValue findValueByNumber(int i) {
        return ContactFieldType.forNumber(i);
    }
}
