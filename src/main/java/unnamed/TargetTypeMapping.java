package unnamed;

/**
 * Pairs each IdentifierType with the IdentifierType2 of the same name; a type with no constant
 * here has no mapping.
 */
public enum TargetTypeMapping {
  EMAIL(IdentifierType.EMAIL, IdentifierType2.EMAIL),
  PHONE_NUMBER(IdentifierType.PHONE_NUMBER, IdentifierType2.PHONE_NUMBER),
  PROFILE_ID(IdentifierType.PROFILE_ID, IdentifierType2.PROFILE_ID);

  public final IdentifierType sourceType;

  public final IdentifierType2 targetType;

  private TargetTypeMapping(
      IdentifierType sourceType, IdentifierType2 targetType) {
    this.sourceType = sourceType;
    this.targetType = targetType;
  }
}
