/*
 * Maps a number to a MeasureUnit through MeasureUnit.forNumber and returns the result unchanged.
 */
package unnamed;

final class MeasureUnitFactory implements EnumLiteMap
{
    @Override
    public final EnumValue findValueByNumber(final int number) {
        return MeasureUnit.forNumber(number);
    }
}
