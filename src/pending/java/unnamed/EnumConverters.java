package unnamed;

public final class EnumConverters {
    public static final jyn CONTAINER_TYPE_MAP = kah.a(new jyp()
            .a(ContainerType.ACCOUNT, ContactSource.ACCOUNT)
            .a(ContainerType.AFFINITY, ContactSource.AFFINITY)
            .a(ContainerType.CIRCLE, ContactSource.CIRCLE)
            .a(ContainerType.CONTACT, ContactSource.CONTACT)
            .a(ContainerType.DEVICE_CONTACT, ContactSource.DEVICE_CONTACT)
            .a(ContainerType.DOMAIN_CONTACT, ContactSource.DOMAIN_CONTACT)
            .a(ContainerType.DOMAIN_PROFILE, ContactSource.DOMAIN_PROFILE)
            .a(ContainerType.EXTERNAL_ACCOUNT, ContactSource.EXTERNAL_ACCOUNT)
            .a(ContainerType.GOOGLE_GROUP, ContactSource.GOOGLE_GROUP)
            .a(ContainerType.PLACE, ContactSource.PLACE)
            .a(ContainerType.PROFILE, ContactSource.PROFILE)
            .a());

    public static final jyn CERTIFICATE_STATUS_MAP = kah.a(new jyp()
            .a(CertificateValidity.EXPIRED, CertificateStatus.CERTIFICATE_EXPIRED)
            .a(CertificateValidity.MISSING, CertificateStatus.CERTIFICATE_MISSING)
            .a(CertificateValidity.REVOKED, CertificateStatus.CERTIFICATE_REVOKED)
            .a(CertificateValidity.VALID, CertificateStatus.CERTIFICATE_VALID)
            .a());

    public static final jyn SOURCE_MAP = kah.a(new jyp()
            .a(SourceApp.KABOO, SourceAppType.KABOO)
            .a(SourceApp.MAPS, SourceAppType.MAPS)
            .a(SourceApp.NEWS_360, SourceAppType.NEWS_360)
            .a(SourceApp.PHOTOS, SourceAppType.PHOTOS)
            .a(SourceApp.POMEROY, SourceAppType.POMEROY)
            .a(SourceApp.YOUTUBE, SourceAppType.YOUTUBE)
            .a());

    public static final jyn PROFILE_FIELD_MAP = kah.a(new jyp()
            .a(IdentifierType.EMAIL, KeyType.EMAIL)
            .a(IdentifierType.PHONE, KeyType.PHONE)
            .a(IdentifierType.PROFILE_ID, KeyType.PROFILE_ID)
            .a());

    public static final jyn AFFINITY_MAP = kah.a(new jyp()
            .a(AffinityKey.ALLO_AFFINITY, AffinityType.ALLO_AFFINITY)
            .a(AffinityKey.CONTACTS_PLUS_FREQUENTLY_CONTACTED, AffinityType.CONTACTS_PLUS_FREQUENTLY_CONTACTED)
            .a(AffinityKey.DRIVE_AFFINITY, AffinityType.DRIVE_AFFINITY)
            .a(AffinityKey.DYNAMITE_AFFINITY, AffinityType.DYNAMITE_AFFINITY)
            .a(AffinityKey.FAMILY_AFFINITY, AffinityType.FAMILY_AFFINITY)
            .a(AffinityKey.GALLERY_AFFINITY, AffinityType.GALLERY_AFFINITY)
            .a(AffinityKey.GOOGLE_HOME_APP_AFFINITY, AffinityType.GOOGLE_HOME_APP_AFFINITY)
            .a(AffinityKey.GOOGLE_VOICE_AFFINITY, AffinityType.GOOGLE_VOICE_AFFINITY)
            .a(AffinityKey.JAM_AFFINITY, AffinityType.JAM_AFFINITY)
            .a(AffinityKey.MAPS_SHARING_AFFINITY, AffinityType.MAPS_SHARING_AFFINITY)
            .a(AffinityKey.NEWS_AFFINITY, AffinityType.NEWS_AFFINITY)
            .a(AffinityKey.PAY_AFFINITY, AffinityType.PAY_AFFINITY)
            .a(AffinityKey.PEOPLE_AUTOCOMPLETE_SOCIAL, AffinityType.PEOPLE_AUTOCOMPLETE_SOCIAL)
            .a(AffinityKey.PEOPLE_PLAYGROUND_AFFINITY, AffinityType.PEOPLE_PLAYGROUND_AFFINITY)
            .a(AffinityKey.PHOTOS_PEOPLE_TO_SHARE_WITH_SUGGESTIONS, AffinityType.PHOTOS_PEOPLE_TO_SHARE_WITH_SUGGESTIONS)
            .a(AffinityKey.PHOTOS_SUGGESTED_TARGETS, AffinityType.PHOTOS_SUGGESTED_TARGETS)
            .a(AffinityKey.POMEROY_AFFINITY, AffinityType.POMEROY_AFFINITY)
            .a(AffinityKey.TEZ_AFFINITY, AffinityType.TEZ_AFFINITY)
            .a(AffinityKey.TRIPS_AFFINITY, AffinityType.TRIPS_AFFINITY)
            .a(AffinityKey.WALLET_PEOPLE_TO_PAY_SUGGESTIONS, AffinityType.WALLET_PEOPLE_TO_PAY_SUGGESTIONS)
            .a());

    public static final jyn PRESENCE_MAP = kah.a(new jyp()
            .a(AvailabilityMode.AVAILABLE, Availability.AVAILABLE)
            .a(AvailabilityMode.DND, Availability.DND)
            .a());

    public static final jyn PERSON_TYPE_MAP = kah.a(new jyp()
            .a(EntityKind.GOOGLE_GROUP, EntityType.GOOGLE_GROUP)
            .a(EntityKind.PERSON, EntityType.PERSON)
            .a());

    public static final jyn ACTIVE_STATE_MAP = kah.a(new jyp()
            .a(PresenceState.ACTIVE, PresenceStateType.ACTIVE)
            .a(PresenceState.INACTIVE, PresenceStateType.INACTIVE)
            .a(PresenceState.UNKNOWN, PresenceStateType.UNKNOWN)
            .a());

    private EnumConverters() {
    }

    public static ContactSource toContainerType(ContainerType containerType) {
        return (ContactSource) CONTAINER_TYPE_MAP.getOrDefault(containerType, ContactSource.UNKNOWN_CONTAINER);
    }

    public static AffinityType toAffinityType(AffinityKey affinityKey) {
        return (AffinityType) AFFINITY_MAP.getOrDefault(affinityKey, AffinityType.UNKNOWN);
    }
}
