/*
 * Singleton whose isInRange is true exactly when ClientApplication.forNumber returns a non-null
 * constant for the number.
 */
package unnamed;

final class DeviceCategoryVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new DeviceCategoryVerifier();

    private DeviceCategoryVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return ClientApplication.forNumber(number) != null;
    }
}
