/*
 * Single shared checker: a number is in range exactly when ActionType.forNumber finds a constant,
 * so 4 and 6 fail.
 */
package unnamed;

final class ActionTypeVerifier implements EnumVerifier {
  public static final EnumVerifier instance = new ActionTypeVerifier();

  private ActionTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return ActionType.forNumber(number) != null;
  }
}
