/*
 * Adapts BlockType.forNumber to the EnumLiteMap lookup that the message runtime calls.
 */
package unnamed;

final class BlockTypeInternalConverter implements EnumLiteMap {
    @Override
    public final EnumValue findValueByNumber(int number) {
        return BlockType.forNumber(number);
    }
}
