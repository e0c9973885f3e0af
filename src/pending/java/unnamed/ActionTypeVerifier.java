package unnamed;

final class ActionTypeVerifier implements men {
  public static final men instance = new ActionTypeVerifier();

  private ActionTypeVerifier() {
  }

  @Override
  public final boolean a(int number) {
    return ActionType.forNumber(number) != null;
  }
}
