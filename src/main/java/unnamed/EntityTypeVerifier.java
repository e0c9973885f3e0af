/*
 * Single shared checker: a number is in range exactly when EntityType.forNumber finds a constant,
 * that is 0 to 7.
 */
package unnamed;

final class EntityTypeVerifier implements EnumVerifier {
  public static final EnumVerifier instance = new EntityTypeVerifier();

  private EntityTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return EntityType.forNumber(number) != null;
  }
}
