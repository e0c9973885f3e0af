package unnamed;

final class EntityTypeMapper implements mek {
  @Override
  public final mel a(int number) {
    return EntityType.forNumber(number);
  }
}
