package unnamed;

/**
 * Pairs each IdentifierType with the PersonIdType of the same name; a type with no constant
 * here has no mapping.
 */
public enum TargetTypeMapping {
  EMAIL(IdentifierType.EMAIL, PersonIdType.EMAIL),
  PHONE_NUMBER(IdentifierType.PHONE_NUMBER, PersonIdType.PHONE_NUMBER),
  PROFILE_ID(IdentifierType.PROFILE_ID, PersonIdType.PROFILE_ID);

  public final IdentifierType sourceType;

  public final PersonIdType targetType;

  private TargetTypeMapping(
      IdentifierType sourceType, PersonIdType targetType) {
    this.sourceType = sourceType;
    this.targetType = targetType;
  }
}
