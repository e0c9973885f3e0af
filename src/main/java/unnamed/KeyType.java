/*
 * Identifier key types numbered 0 to 3 in declaration order, with display names equal to their
 * constant names.
 */
package unnamed;

public enum KeyType {
  UNKNOWN_KEY_TYPE(0, "UNKNOWN_KEY_TYPE"),
  PHONE(1, "PHONE"),
  PROFILE_ID(2, "PROFILE_ID"),
  EMAIL(3, "EMAIL");

  public final int value;
  public final String displayName;

  KeyType(int value, String displayName) {
    this.value = value;
    this.displayName = displayName;
  }
}
