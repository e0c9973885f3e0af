/*
 * Adapts ListType.forNumber to EnumLiteMap lookup, giving null for unknown numbers.
 */
package unnamed;

final class ListTypeValueMap
        implements EnumLiteMap {
    @Override
    public final EnumValue findValueByNumber(int number) {
        return ListType.forNumber(number);
    }
}
