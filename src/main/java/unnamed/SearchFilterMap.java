/*
 * Resolves wire numbers to SearchFilter values through SearchFilter.forNumber.
 */
package unnamed;

final class SearchFilterMap implements EnumLiteMap {
    @Override
    public final EnumValue findValueByNumber(final int number) {
        return SearchFilter.forNumber(number);
    }
}
