/*
 * Turns a boxed Integer into a BlockType, falling back to BLOCK_TYPE_UNKNOWN whenever forNumber
 * returns null.
 */
package unnamed;

final class BlockTypeConverter implements ValueConverter {
    @Override
    public final Object convert(Object obj) {
        BlockType forNumber = BlockType.forNumber(((Integer) obj).intValue());
        return forNumber == null ? BlockType.BLOCK_TYPE_UNKNOWN : forNumber;
    }
}
