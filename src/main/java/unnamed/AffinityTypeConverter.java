/*
 * Turns a boxed Integer into its AffinityType, mapping any number that forNumber does not
 * recognize to AFFINITY_TYPE_UNKNOWN.
 */
package unnamed;

final class AffinityTypeConverter implements ValueConverter {
    AffinityTypeConverter() {
    }

    @Override
    public final Object convert(Object obj) {
        AffinityType type = AffinityType.forNumber(((Integer) obj).intValue());
        return type == null ? AffinityType.AFFINITY_TYPE_UNKNOWN : type;
    }
}
