package unnamed;

/**
 * The kind of address a share candidate holds. The order is the one SharingConfigs.resolveContact
 * reads by ordinal: 1 email, 2 in-app by profile id, 3 in-app by phone, 4 phone.
 */
public enum TargetType {
    UNKNOWN_TYPE,
    EMAIL,
    IN_APP_GAIA,
    IN_APP_PHONE,
    SMS,
    IN_APP_EMAIL
}
