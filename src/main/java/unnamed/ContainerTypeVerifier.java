/*
 * Accepts exactly the numbers ContainerType.forNumber knows, 0 to 11, and rejects -1 and every
 * other number through one shared instance.
 */
package unnamed;

final class ContainerTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ContainerTypeVerifier();

    private ContainerTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return ContainerType.forNumber(number) != null;
    }
}
