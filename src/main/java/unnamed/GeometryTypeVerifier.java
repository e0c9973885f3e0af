/*
 * Single shared check that a number names a GeocodeGeometryType; it answers false where forNumber
 * returns null.
 */
package unnamed;

final class GeometryTypeVerifier implements EnumVerifier {
    public static final EnumVerifier VERIFIER = new GeometryTypeVerifier();

    private GeometryTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return GeocodeGeometryType.forNumber(number) != null;
    }
}
