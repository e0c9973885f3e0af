/*
 * Treats a number as valid only when SendKitAction.forNumber gives a non-null constant, through
 * one shared instance.
 */
package unnamed;

final class ActionVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ActionVerifier();

    private ActionVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return SendKitAction.forNumber(number) != null;
    }
}
