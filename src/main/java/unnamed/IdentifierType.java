/*
 * Kinds of contact identifier; withDefaults filters to every kind except GROUP.
 */
package unnamed;

public enum IdentifierType
{
    EMAIL,
    PHONE_NUMBER,
    PROFILE_ID,
    GROUP,
    IN_APP_NOTIFICATION_TARGET;
}
