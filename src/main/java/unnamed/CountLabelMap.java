/*
 * Looks up CountLabel constants by number by delegating to CountLabel.forNumber, so unknown
 * numbers give null.
 */
package unnamed;

final class CountLabelMap implements EnumLiteMap {

    @Override
    public final EnumValue findValueByNumber(int number) {
        return CountLabel.forNumber(number);
    }
}
