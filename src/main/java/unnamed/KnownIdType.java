package unnamed;

/** Kind of id a list-people-by-known-id request carries. */
public enum KnownIdType {
    UNKNOWN,
    EMAIL,
    PHONE_NUMBER,
    PROFILE_ID
}
