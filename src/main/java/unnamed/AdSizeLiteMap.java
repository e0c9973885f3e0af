/*
 * Finds the AdSizeType for a number, giving null for any number outside 0 to 3.
 */
package unnamed;

final class AdSizeLiteMap implements EnumLiteMap {
    @Override
    public final EnumValue findByNumber(int number) {
        return AdSizeType.forNumber(number);
    }
}
