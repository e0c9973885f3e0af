/*
 * Lists entity kinds with the fixed numbers 0 to 7. forNumber reverses the mapping and returns
 * null outside that range, and both the mapper and the verifier go through it.
 */
package unnamed;

public enum EntityType implements EnumValue {
  UNKNOWN_ENTITY_TYPE(0),
  EMAIL(1),
  PHONE(2),
  USER(3),
  CONTACT(4),
  PHONE_BASED_NOTIFICATION_TARGET(5),
  PROFILE_BASED_NOTIFICATION_TARGET(6),
  EMAIL_BASED_NOTIFICATION_TARGET(7);

  public static final EnumLiteMap valueMapper;
  public final int number;

  EntityType(int enumNo) {
    number = enumNo;
  }

  @Override
  public final int getNumber() {
    return number;
  }

  public static EnumVerifier getVerifier() {
    return EntityTypeVerifier.instance;
  }

  /**
   * For example, forNumber(5) gives PHONE_BASED_NOTIFICATION_TARGET, while 8 or -1 gives null.
   */
  public static EntityType forNumber(int number) {
    switch (number) {
      case 0:
        return UNKNOWN_ENTITY_TYPE;
      case 1:
        return EMAIL;
      case 2:
        return PHONE;
      case 3:
        return USER;
      case 4:
        return CONTACT;
      case 5:
        return PHONE_BASED_NOTIFICATION_TARGET;
      case 6:
        return PROFILE_BASED_NOTIFICATION_TARGET;
      case 7:
        return EMAIL_BASED_NOTIFICATION_TARGET;
      default:
        return null;
    }
  }

  static {
    valueMapper = new EntityTypeMapper();
  }
}
