package unnamed;

/** Surface a client's results are shaped for. */
public enum ResultSurface {
    CLIENT_UNSPECIFIED,
    CONTENT_SHARING_DEFAULT,
    DRIVE_APPROVALS,
    DRIVE_SHARE,
    DYNAMITE,
    DYNAMITE_GROUPS,
    DYNAMITE_OUT_OF_DOMAIN,
    DYNAMITE_OUT_OF_DOMAIN_GROUPS,
    EMAIL_CENTRIC,
    EMAIL_CENTRIC_WITH_BLOCKS,
    EMERGENCY_ASSIST,
    FAMILIES,
    GMAIL_ANDROID,
    MINIMAL_DOMAIN,
    MINIMAL_DOMAIN_GLOBAL,
    MINIMAL_PERSON_ONLY,
    PEOPLE_PLAYGROUND,
    PHOTOS,
    PHOTOS_EASY_SHARING,
    SENDKIT,
    VOICE,
    WALLET;

    /** The client label sent for this surface; CLIENT_UNSPECIFIED stands for "use the package name". */
    public final String clientLabel = name();
}
