/*
 * Maps a number to a RangeType by delegating to RangeType.forNumber.
 */
package unnamed;

final class PairKindVerifier implements EnumLiteMap
{
    @Override
    public final EnumValue findValueByNumber(final int n) {
        return RangeType.forNumber(n);
    }
}
