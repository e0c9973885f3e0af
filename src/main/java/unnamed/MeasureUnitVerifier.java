/*
 * Maps a number to a DateField via DateField.forNumber, without the UNRECOGNIZED fallback that
 * getUnit applies.
 */
package unnamed;

final class MeasureUnitVerifier implements EnumLiteMap
{
    @Override
    public final EnumValue findValueByNumber(final int n) {
        return DateField.forNumber(n);
    }
}
