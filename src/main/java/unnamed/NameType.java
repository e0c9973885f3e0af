package unnamed;

/**
 * The kind of a contact field. Callers dispatch on the ordinal: 0 email, 1 phone, 2 in-app
 * notification target.
 */
public enum NameType {
  EMAIL,
  PHONE,
  IN_APP_NOTIFICATION_TARGET,
  PROFILE_ID
}
