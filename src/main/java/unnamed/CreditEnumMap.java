/*
 * Turns a boxed Integer into its CreditType, or UNRECOGNIZED when forNumber returns null.
 */
package unnamed;

final class CreditEnumMap implements ValueConverter {
    @Override
    public final Object convert(Object value) {
        CreditType number = CreditType.forNumber(((Integer) value).intValue());
        return number == null ? CreditType.UNRECOGNIZED : number;
    }
}
