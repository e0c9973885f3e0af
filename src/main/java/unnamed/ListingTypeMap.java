/*
 * Resolves wire numbers to ListingType values by delegating to ListingType.forNumber.
 */
package unnamed;

final class ListingTypeMap implements EnumLiteMap {
    @Override
    public final EnumValue findValueByNumber(final int number) {
        return ListingType.forNumber(number);
    }
}
