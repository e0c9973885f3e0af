package unnamed;

/** Kind of container a contact's data comes from (a Java mirror of ContainerType, see EnumConverters). */
public enum ContactSource {
    UNKNOWN_CONTAINER(0),
    ACCOUNT(0),
    AFFINITY(0),
    CIRCLE(0),
    CONTACT(2),
    DEVICE_CONTACT(2),
    DOMAIN_CONTACT(2),
    DOMAIN_PROFILE(1),
    EXTERNAL_ACCOUNT(0),
    GOOGLE_GROUP(0),
    PLACE(0),
    PROFILE(1);

    /** 1 for profiles, 2 for contacts, 0 for containers that hold no name of their own. */
    private final int group;

    ContactSource(int group) {
        this.group = group;
    }

    /** PROFILE for the profile group; every other container counts as a contact. */
    public final EntityKind getKind() {
        return group == 1 ? EntityKind.PROFILE : EntityKind.CONTACT;
    }

    /** Profiles and contacts carry a display name of their own. */
    public final boolean isEnabledContainer() {
        return group != 0;
    }

    /** The same container, or two of the same group (a profile and a domain profile...). */
    public final boolean isCompatibleWith(ContactSource other) {
        return this == other || (group != 0 && other != null && group == other.group);
    }
}
