package unnamed;

/** Extra data a client asks the people service to add to, or strip from, its results. */
public enum ExtraDataType {
    REMOVE_NON_DOMAIN_EMAILS,
    DYNAMITE_ORGANIZATION_INFO,
    DYNAMITE_ADDITIONAL_DATA,
    TLS_FILL_FIELD
}
