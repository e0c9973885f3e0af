/*
 * Looks up an AffinityType by number for callers that hold only the EnumLiteMap interface.
 */
package unnamed;

final class AffinityTypeInternalMap implements EnumLiteMap {
    AffinityTypeInternalMap() {
    }

    @Override
    public final EnumValue findValueByNumber(int i) {
        return AffinityType.forNumber(i);
    }
}
