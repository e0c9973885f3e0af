/*
 * Accepts only 0 and 1, the numbers that SearchFilter.forNumber recognizes. The single stateless
 * INSTANCE is shared.
 */
package unnamed;

final class SearchFilterVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new SearchFilterVerifier();

    private SearchFilterVerifier() {
    }

    @Override
    public final boolean isInRange(final int number) {
        return SearchFilter.forNumber(number) != null;
    }
}
