package unnamed;

final class ActionTypeMapper implements mek {
  @Override
  public final mel a(int number) {
    return ActionType.forNumber(number);
  }
}
