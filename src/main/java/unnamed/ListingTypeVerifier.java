/*
 * Accepts a number exactly when ListingType.forNumber returns a value for it. The single stateless
 * INSTANCE is shared.
 */
package unnamed;

final class ListingTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ListingTypeVerifier();

    private ListingTypeVerifier() {
    }

    @Override
    public final boolean isInRange(final int number) {
        return ListingType.forNumber(number) != null;
    }
}
