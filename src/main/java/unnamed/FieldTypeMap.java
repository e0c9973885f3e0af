/*
 * Number-to-constant lookup for FieldType2 that passes forNumber's result through, null when
 * unknown.
 */
package unnamed;

final class FieldTypeMap implements EnumLiteMap {
    @Override
    public final EnumValue findValueByNumber(final int n) {
        return FieldType2.forNumber(n);
    }
}
