/*
 * A number is in range exactly when ZoneType.forNumber maps it to a constant, so only 0.
 */
package unnamed;

final class ZoneTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ZoneTypeVerifier();

    private ZoneTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return ZoneType.forNumber(number) != null;
    }
}
