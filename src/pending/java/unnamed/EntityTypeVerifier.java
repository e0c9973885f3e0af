package unnamed;

final class EntityTypeVerifier implements men {
  public static final men instance = new EntityTypeVerifier();

  private EntityTypeVerifier() {
  }

  @Override
  public final boolean a(int number) {
    return EntityType.forNumber(number) != null;
  }
}
