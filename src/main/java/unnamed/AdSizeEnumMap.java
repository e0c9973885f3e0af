/*
 * Turns a boxed Integer into its AdSizeType, or UNRECOGNIZED when forNumber finds no match.
 */
package unnamed;

final class AdSizeEnumMap implements ValueConverter {
    @Override
    public final Object convert(Object value) {
        AdSizeType number = AdSizeType.forNumber(((Integer) value).intValue());
        return number == null ? AdSizeType.UNRECOGNIZED : number;
    }
}
