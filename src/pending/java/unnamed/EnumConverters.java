/*
 * Static tables that translate one family of enum constants to another, plus two lookup helpers.
 * Each of the eight tables is built once at class initialization with ImmutableMap.Builder and
 * handed to Maps.immutableEnumMap, giving an immutable enum-keyed map. Only CONTAINER_TYPE_MAP and
 * AFFINITY_MAP have helper methods with a fallback. The other tables are read as public fields,
 * and their get returns null for keys not listed.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

public final class EnumConverters {
    /**
     * A duplicate key in any builder makes build throw IllegalArgumentException during class
     * initialization, which surfaces as ExceptionInInitializerError and leaves the class unusable.
     * Here source and target constants share names one for one, and ContainerType.UNRECOGNIZED has
     * no entry.
     */
    public static final ImmutableMap CONTAINER_TYPE_MAP = Maps.immutableEnumMap(new ImmutableMap.Builder()
            .put(ContainerType.ACCOUNT, ContactSource.ACCOUNT)
            .put(ContainerType.AFFINITY, ContactSource.AFFINITY)
            .put(ContainerType.CIRCLE, ContactSource.CIRCLE)
            .put(ContainerType.CONTACT, ContactSource.CONTACT)
            .put(ContainerType.DEVICE_CONTACT, ContactSource.DEVICE_CONTACT)
            .put(ContainerType.DOMAIN_CONTACT, ContactSource.DOMAIN_CONTACT)
            .put(ContainerType.DOMAIN_PROFILE, ContactSource.DOMAIN_PROFILE)
            .put(ContainerType.EXTERNAL_ACCOUNT, ContactSource.EXTERNAL_ACCOUNT)
            .put(ContainerType.GOOGLE_GROUP, ContactSource.GOOGLE_GROUP)
            .put(ContainerType.PLACE, ContactSource.PLACE)
            .put(ContainerType.PROFILE, ContactSource.PROFILE)
            .build());

    /**
     * Each target adds a CERTIFICATE_ prefix to the source name, e.g. EXPIRED becomes
     * CERTIFICATE_EXPIRED; CertificateValidity.UNRECOGNIZED, which getStatus can return, has no
     * entry, so get yields null for it.
     */
    public static final ImmutableMap CERTIFICATE_STATUS_MAP = Maps.immutableEnumMap(new ImmutableMap.Builder()
            .put(CertificateValidity.EXPIRED, CertificateStatus.CERTIFICATE_EXPIRED)
            .put(CertificateValidity.MISSING, CertificateStatus.CERTIFICATE_MISSING)
            .put(CertificateValidity.REVOKED, CertificateStatus.CERTIFICATE_REVOKED)
            .put(CertificateValidity.VALID, CertificateStatus.CERTIFICATE_VALID)
            .build());

    /**
     * Six entries, each mapping a source constant to the target constant of the same name.
     */
    public static final ImmutableMap SOURCE_MAP = Maps.immutableEnumMap(new ImmutableMap.Builder()
            .put(SourceApp.KABOO, SourceAppType.KABOO)
            .put(SourceApp.MAPS, SourceAppType.MAPS)
            .put(SourceApp.NEWS_360, SourceAppType.NEWS_360)
            .put(SourceApp.PHOTOS, SourceAppType.PHOTOS)
            .put(SourceApp.POMEROY, SourceAppType.POMEROY)
            .put(SourceApp.YOUTUBE, SourceAppType.YOUTUBE)
            .build());

    /**
     * Three entries with the same-name mapping; get returns null for any other IdentifierType.
     */
    public static final ImmutableMap PROFILE_FIELD_MAP = Maps.immutableEnumMap(new ImmutableMap.Builder()
            .put(IdentifierType.EMAIL, KeyType.EMAIL)
            .put(IdentifierType.PHONE, KeyType.PHONE)
            .put(IdentifierType.PROFILE_ID, KeyType.PROFILE_ID)
            .build());

    /**
     * Twenty entries, all with the same-name mapping; toAffinityType reads this table.
     */
    public static final ImmutableMap AFFINITY_MAP = Maps.immutableEnumMap(new ImmutableMap.Builder()
            .put(AffinityKey.ALLO_AFFINITY, AffinityType.ALLO_AFFINITY)
            .put(AffinityKey.CONTACTS_PLUS_FREQUENTLY_CONTACTED, AffinityType.CONTACTS_PLUS_FREQUENTLY_CONTACTED)
            .put(AffinityKey.DRIVE_AFFINITY, AffinityType.DRIVE_AFFINITY)
            .put(AffinityKey.DYNAMITE_AFFINITY, AffinityType.DYNAMITE_AFFINITY)
            .put(AffinityKey.FAMILY_AFFINITY, AffinityType.FAMILY_AFFINITY)
            .put(AffinityKey.GALLERY_AFFINITY, AffinityType.GALLERY_AFFINITY)
            .put(AffinityKey.GOOGLE_HOME_APP_AFFINITY, AffinityType.GOOGLE_HOME_APP_AFFINITY)
            .put(AffinityKey.GOOGLE_VOICE_AFFINITY, AffinityType.GOOGLE_VOICE_AFFINITY)
            .put(AffinityKey.JAM_AFFINITY, AffinityType.JAM_AFFINITY)
            .put(AffinityKey.MAPS_SHARING_AFFINITY, AffinityType.MAPS_SHARING_AFFINITY)
            .put(AffinityKey.NEWS_AFFINITY, AffinityType.NEWS_AFFINITY)
            .put(AffinityKey.PAY_AFFINITY, AffinityType.PAY_AFFINITY)
            .put(AffinityKey.PEOPLE_AUTOCOMPLETE_SOCIAL, AffinityType.PEOPLE_AUTOCOMPLETE_SOCIAL)
            .put(AffinityKey.PEOPLE_PLAYGROUND_AFFINITY, AffinityType.PEOPLE_PLAYGROUND_AFFINITY)
            .put(AffinityKey.PHOTOS_PEOPLE_TO_SHARE_WITH_SUGGESTIONS, AffinityType.PHOTOS_PEOPLE_TO_SHARE_WITH_SUGGESTIONS)
            .put(AffinityKey.PHOTOS_SUGGESTED_TARGETS, AffinityType.PHOTOS_SUGGESTED_TARGETS)
            .put(AffinityKey.POMEROY_AFFINITY, AffinityType.POMEROY_AFFINITY)
            .put(AffinityKey.TEZ_AFFINITY, AffinityType.TEZ_AFFINITY)
            .put(AffinityKey.TRIPS_AFFINITY, AffinityType.TRIPS_AFFINITY)
            .put(AffinityKey.WALLET_PEOPLE_TO_PAY_SUGGESTIONS, AffinityType.WALLET_PEOPLE_TO_PAY_SUGGESTIONS)
            .build());

    /**
     * Only AVAILABLE and DND are listed, so get returns null for any other key.
     */
    public static final ImmutableMap PRESENCE_MAP = Maps.immutableEnumMap(new ImmutableMap.Builder()
            .put(AvailabilityMode.AVAILABLE, Availability.AVAILABLE)
            .put(AvailabilityMode.DND, Availability.DND)
            .build());

    public static final ImmutableMap PERSON_TYPE_MAP = Maps.immutableEnumMap(new ImmutableMap.Builder()
            .put(EntityKind.GOOGLE_GROUP, EntityType.GOOGLE_GROUP)
            .put(EntityKind.PERSON, EntityType.PERSON)
            .build());

    /**
     * Lists UNKNOWN explicitly, as well as ACTIVE and INACTIVE; PresenceStateVerifier resolves the
     * same PresenceState type from wire numbers.
     */
    public static final ImmutableMap ACTIVE_STATE_MAP = Maps.immutableEnumMap(new ImmutableMap.Builder()
            .put(PresenceState.ACTIVE, PresenceStateType.ACTIVE)
            .put(PresenceState.INACTIVE, PresenceStateType.INACTIVE)
            .put(PresenceState.UNKNOWN, PresenceStateType.UNKNOWN)
            .build());

    private EnumConverters() {
    }

    public static ContactSource toContainerType(ContainerType containerType) {
        // getOrDefault returns UNKNOWN_CONTAINER for any key not in the table, e.g.
        // ContainerType.UNRECOGNIZED from ContainerId.getType.
        return (ContactSource) CONTAINER_TYPE_MAP.getOrDefault(containerType, ContactSource.UNKNOWN_CONTAINER);
    }

    public static AffinityType toAffinityType(AffinityKey affinityKey) {
        // Unlisted keys fall back to AffinityType.UNKNOWN instead of null.
        return (AffinityType) AFFINITY_MAP.getOrDefault(affinityKey, AffinityType.UNKNOWN);
    }
}
