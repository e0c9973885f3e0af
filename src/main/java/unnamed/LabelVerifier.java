/*
 * Maps a number to its LabelType constant by delegating to LabelType.forNumber.
 */
package unnamed;

final class LabelVerifier implements EnumLiteMap
{
    @Override
    public final EnumValue findValueByNumber(final int n) {
        return LabelType.forNumber(n);
    }
}
