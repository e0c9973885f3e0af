/*
 * Maps a ClientId, by its enum ordinal, to a ClientFlag and to a FeatureState sharing config, and
 * turns a Candidate into a Name. getTargetType and getSharingConfig switch on the same set of
 * ordinals and both fall back to the PEOPLE_PLAYGROUND client. Wherever a config branch sets a
 * client flag explicitly, it is the flag getTargetType returns for that ordinal. Configs are taken
 * straight from PhotosConfigs or MapsSharingConfigs, copied through toBuilder() and changed, built
 * from a WalletConfigs or MapsSharingConfigs builder, or built from PeopleClientConfig.builder()
 * with one of three default presets. resolveContact does not depend on either switch.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

/**
 * Utility class to provide client-specific {@link FeatureState}.
 */
public final class SharingConfigs {

    /**
     * Private so the class cannot be instantiated; every member is static.
     */
    private SharingConfigs() {
    }

    // The cases are ordinals of ClientId.
    public static ClientFlag getTargetType(ClientId clientId) {
        // A case is tied to a constant's declaration position, not to its name, so reordering or
        // inserting ClientId constants changes which flag a client gets. A null clientId throws
        // NullPointerException at ordinal().
        switch (clientId.ordinal()) {
            // These labels must stay in step with the labels in getSharingConfig: an ordinal added
            // here but not there gets the playground config with this specific flag.
            case 3:
                return ClientFlag.PHOTOS_ASSISTANT;
            case 4:
                return ClientFlag.PHOTOS_EASY_SHARING;
            case 5:
                return ClientFlag.PHOTOS_SUGGESTED_TARGETS;
            case 6:
                return ClientFlag.PHOTOS_SUGGESTED_TARGETS_IN_APP_ONLY;
            case 7:
                return ClientFlag.PHOTOS_SHARE_SHEET_SHARING_INTENT;
            case 13:
                return ClientFlag.WALLET_REQUEST;
            case 14:
                return ClientFlag.WALLET_SEND;
            case 18:
                return ClientFlag.TRIPS;
            case 32:
                return ClientFlag.PLAY_NEWSSTAND;
            // Case 42 comes before 21 in the source, but a switch matches by value, so the order
            // of the labels has no effect.
            case 42:
                return ClientFlag.JAM;
            case 21:
                return ClientFlag.MAPS_SHARING;
            case 22:
                return ClientFlag.MAPS_JOURNEY_SHARING;
            case 23:
                return ClientFlag.MAPS_CAR_JOURNEY_SHARING;
            case 24:
                return ClientFlag.MAPS_ETA_SHARING;
            case 25:
                return ClientFlag.MAPS_PLACE_SHARING;
            case 26:
                return ClientFlag.MAPS_PLACE_SHARING_IN_APP;
            case 27:
                return ClientFlag.MAPS_PLAN_SHARING;
            case 28:
                return ClientFlag.MAPS_OTHER_SHARING;
            case 29:
                return ClientFlag.MAPS_OTHER_SHARING_IN_APP;
            case 36:
                return ClientFlag.GALLERY_SHARE;
            case 37:
                return ClientFlag.ANDROID_EMERGENCY;
            case 38:
                return ClientFlag.SOCIETY;
            case 39:
                return ClientFlag.MY_BUSINESS;
            default:
                // Every ordinal without a case falls here: 0 to 2, 8 to 12, 15 to 17, 19, 20, 30,
                // 31, 33 to 35, 40, 41, and anything above 42.
                return ClientFlag.PEOPLE_PLAYGROUND;
        }
    }

    /**
     * Returns the {@link FeatureState} for the given client.
     */
    // The cases are ordinals of ClientId.
    public static FeatureState getSharingConfig(ClientId clientId) {
        // This switch has the same ordinal set as getTargetType, so a new client needs a case in
        // both methods. Each explicit branch ends in a build() or returns a finished config.
        switch (clientId.ordinal()) {
            case 3:
                // Returned exactly as PhotosConfigs builds it. Case 6 starts from this same
                // config.
                return PhotosConfigs.buildAssistantConfig();
            case 4:
                // buildPhotosConfig() yields a builder whose result is cast to PeopleClientConfig to
                // reach toBuilder(). Any other FeatureState type there would throw
                // ClassCastException. The copy is narrowed to email identifiers only, strict
                // filtering and affinity ranking, with both merge strategies set to
                // REMOVE_WITHOUT_CONTACT_INFO. It uses the PHOTOS_SUGGESTED_TARGETS affinity key
                // but keeps its own client flag and result surface.
                return ((PeopleClientConfig) PhotosConfigs.buildPhotosConfig().build())
                        .toBuilder()
                        .setAffinityKey(AffinityKey.PHOTOS_SUGGESTED_TARGETS)
                        .setRankingMode(RankingMode.AFFINITY)
                        .setClientFlag(ClientFlag.PHOTOS_EASY_SHARING)
                        .setResultSurface(SharingContainerType.PHOTOS_EASY_SHARING)
                        .setSharedFlag(true)
                        .setIdentifierTypes(ImmutableSet.of(IdentifierType.EMAIL))
                        .setMergeConfig(MergeConfig.newBuilder()
                                .setAdder(MergeStrategies.REMOVE_WITHOUT_CONTACT_INFO)
                                .setRemover(MergeStrategies.REMOVE_WITHOUT_CONTACT_INFO)
                                .build())
                        .setSocialAffinityEventSources(
                                new SocialAffinityAllEventSourceBuilder()
                                        .setEmailScore(
                                                SuggestionSource
                                                        .PHOTOS_EASY_SHARING_SENDKIT_AUTOCOMPLETE_PERSON)
                                        .setPhoneScore(
                                                SuggestionSource
                                                        .PHOTOS_EASY_SHARING_SENDKIT_SUGGESTIONS_PERSON)
                                        .setProfileScore(
                                                SuggestionSource
                                                        .PHOTOS_EASY_SHARING_SENDKIT_AUTOCOMPLETE_FIELD)
                                        .setGroupScore(
                                                SuggestionSource
                                                        .PHOTOS_EASY_SHARING_SENDKIT_SUGGESTIONS_FIELD)
                                        .build())
                        .build();
            // Returned unchanged; case 7 makes a changed copy of it.
            case 5:
                return PhotosConfigs.buildSuggestedTargetsConfig();
            case 6:
                // Starts from the built assistant config of case 3, cast to PeopleClientConfig for
                // toBuilder(). It then restricts that config to suggestions only, with in-app
                // notification targets as the sole identifier type.
                return ((PeopleClientConfig) PhotosConfigs.buildAssistantConfig())
                        .toBuilder()
                        .setAffinityKey(AffinityKey.PHOTOS_SUGGESTED_TARGETS_IN_APP_ONLY)
                        .setClientFlag(ClientFlag.PHOTOS_SUGGESTED_TARGETS_IN_APP_ONLY)
                        .setLocalOnly(true)
                        .setIdentifierTypes(ImmutableSet.of(IdentifierType.IN_APP_NOTIFICATION_TARGET))
                        .build();
            // Follows case 6 but starts from the suggested-targets config of case 5. It uses the
            // same PHOTOS_SUGGESTED_TARGETS_IN_APP_ONLY affinity key as case 6 and a different
            // client flag. The cast throws ClassCastException if buildSuggestedTargetsConfig
            // returns another FeatureState type.
            case 7:
                return ((PeopleClientConfig) PhotosConfigs.buildSuggestedTargetsConfig())
                        .toBuilder()
                        .setAffinityKey(AffinityKey.PHOTOS_SUGGESTED_TARGETS_IN_APP_ONLY)
                        .setClientFlag(ClientFlag.PHOTOS_SHARE_SHEET_SHARING_INTENT)
                        .setLocalOnly(true)
                        .setIdentifierTypes(ImmutableSet.of(IdentifierType.IN_APP_NOTIFICATION_TARGET))
                        .build();
            // WalletConfigs.buildWalletConfig() returns a builder, so only the chained setters
            // here differ between the two wallet clients. This branch keeps the identifier types
            // that buildWalletConfig sets.
            case 13:
                return WalletConfigs.buildWalletConfig()
                        .setClientFlag(ClientFlag.WALLET_REQUEST)
                        .setSocialAffinityEventSources(
                                new SocialAffinityAllEventSourceBuilder()
                                        .setEmailScore(
                                                SuggestionSource.WALLET_REQUEST_AUTOCOMPLETE_PERSON)
                                        .setPhoneScore(
                                                SuggestionSource.WALLET_REQUEST_SUGGESTIONS_PERSON)
                                        .setProfileScore(
                                                SuggestionSource.WALLET_REQUEST_AUTOCOMPLETE_FIELD)
                                        .setGroupScore(
                                                SuggestionSource.WALLET_REQUEST_SUGGESTIONS_FIELD)
                                        .build())
                        .build();
            // Unlike case 13, this branch replaces the wallet identifier types with email and
            // phone number.
            case 14:
                return WalletConfigs.buildWalletConfig()
                        .setClientFlag(ClientFlag.WALLET_SEND)
                        .setIdentifierTypes(
                                ImmutableSet.of(
                                        IdentifierType.EMAIL, IdentifierType.PHONE_NUMBER))
                        .setSocialAffinityEventSources(
                                new SocialAffinityAllEventSourceBuilder()
                                        .setEmailScore(
                                                SuggestionSource.WALLET_SEND_AUTOCOMPLETE_PERSON)
                                        .setPhoneScore(
                                                SuggestionSource.WALLET_SEND_SUGGESTIONS_PERSON)
                                        .setProfileScore(
                                                SuggestionSource.WALLET_SEND_AUTOCOMPLETE_FIELD)
                                        .setGroupScore(
                                                SuggestionSource.WALLET_SEND_SUGGESTIONS_FIELD)
                                        .build())
                        .build();
            // Built from consumer defaults with affinity sources limited to TRIPS_AFFINITY and
            // email-only identifiers. It is the only branch in this method that sets a centricity
            // and prefetch.
            case 18:
                return PeopleClientConfig.builder()
                        .withConsumerDefaults()
                        .setClientFlag(ClientFlag.TRIPS)
                        .setResultSurface(SharingContainerType.EMAIL_CENTRIC)
                        .setAffinityKey(AffinityKey.TRIPS_AFFINITY)
                        .setSources(ImmutableSet.of(AffinityType.TRIPS_AFFINITY))
                        .setIdentifierTypes(ImmutableSet.of(IdentifierType.EMAIL))
                        .setApp(ClientApplication.TRIPS)
                        .setSocialAffinityEventSources(
                                new SocialAffinityAllEventSourceBuilder()
                                        .setEmailScore(
                                                SuggestionSource.TRIPS_AUTOCOMPLETE_PERSON)
                                        .setPhoneScore(
                                                SuggestionSource.TRIPS_SUGGESTIONS_PERSON)
                                        .setProfileScore(
                                                SuggestionSource.TRIPS_AUTOCOMPLETE_FIELD)
                                        .setGroupScore(
                                                SuggestionSource.TRIPS_SUGGESTIONS_FIELD)
                                        .build())
                        .setUseCache(true)
                        .setCentricity(ProfileCentricity.CONTACT_CENTRIC)
                        .setPrefetch(true)
                        .build();
            // Built from sharing defaults and accepts four identifier types. It is the only branch
            // that sets an app source.
            case 32:
                return PeopleClientConfig.builder()
                        .withSharingDefaults()
                        .setClientFlag(ClientFlag.PLAY_NEWSSTAND)
                        .setAffinityKey(AffinityKey.NEWS_AFFINITY)
                        .setSources(ImmutableSet.of(AffinityType.NEWS_AFFINITY))
                        .setIdentifierTypes(
                                ImmutableSet.of(
                                        IdentifierType.EMAIL,
                                        IdentifierType.PHONE_NUMBER,
                                        IdentifierType.PROFILE_ID,
                                        IdentifierType.IN_APP_NOTIFICATION_TARGET))
                        .setAppSource(AppSource.NEWS_360)
                        .setResultSurface(SharingContainerType.EMAIL_CENTRIC_WITH_BLOCKS)
                        .setApp(ClientApplication.PLAY_NEWSSTAND)
                        .setSocialAffinityEventSources(
                                new SocialAffinityAllEventSourceBuilder()
                                        .setGroupScore(
                                                SuggestionSource.NEWS_SUGGESTIONS_FIELD)
                                        .setPhoneScore(
                                                SuggestionSource.NEWS_SUGGESTIONS_PERSON)
                                        .setProfileScore(
                                                SuggestionSource.NEWS_AUTOCOMPLETE_FIELD)
                                        .setEmailScore(
                                                SuggestionSource.NEWS_AUTOCOMPLETE_PERSON)
                                        .build())
                        .build();
            // Built from domain defaults with results capped at 50 and ranking by affinity. This
            // branch, like case 18, sets the cache flag.
            case 42:
                return PeopleClientConfig.builder()
                        .withDomainDefaults()
                        .setAffinityKey(AffinityKey.JAM_AFFINITY)
                        .setClientFlag(ClientFlag.JAM)
                        .setMaxResults(50)
                        .setRankingMode(RankingMode.AFFINITY)
                        .setUseCache(true)
                        .setSocialAffinityEventSources(
                                new SocialAffinityAllEventSourceBuilder()
                                        .setEmailScore(
                                                SuggestionSource.JAM_AUTOCOMPLETE_PERSON)
                                        .setPhoneScore(
                                                SuggestionSource.JAM_SUGGESTIONS_PERSON)
                                        .setProfileScore(
                                                SuggestionSource.JAM_AUTOCOMPLETE_FIELD)
                                        .setGroupScore(
                                                SuggestionSource.JAM_SUGGESTIONS_FIELD)
                                        .build())
                        .setApp(ClientApplication.JAM)
                        .build();
            // Returned unchanged; case 24 copies it through toBuilder().
            case 21:
                return MapsSharingConfigs.buildAutocompleteConfig();
            // Cases 22, 23 and 25 to 29 each start from the builder returned by
            // buildSharingConfig(). Cases 22, 26 and 29 widen the identifier types to email,
            // phone, profile id and in-app target. Cases 25, 27 and 28 narrow them to email and
            // phone. Case 23 keeps whatever buildSharingConfig sets.
            case 22:
                return MapsSharingConfigs.buildSharingConfig()
                        .setClientFlag(ClientFlag.MAPS_JOURNEY_SHARING)
                        .setIdentifierTypes(
                                ImmutableSet.of(
                                        IdentifierType.EMAIL,
                                        IdentifierType.PHONE_NUMBER,
                                        IdentifierType.PROFILE_ID,
                                        IdentifierType.IN_APP_NOTIFICATION_TARGET))
                        .setSocialAffinityEventSources(
                                new SocialAffinityAllEventSourceBuilder()
                                        .setEmailScore(
                                                SuggestionSource.MAPS_JOURNEY_SHARING_AUTOCOMPLETE_PERSON)
                                        .setPhoneScore(
                                                SuggestionSource.MAPS_JOURNEY_SHARING_SUGGESTIONS_PERSON)
                                        .setProfileScore(
                                                SuggestionSource.MAPS_JOURNEY_SHARING_AUTOCOMPLETE_FIELD)
                                        .setGroupScore(
                                                SuggestionSource.MAPS_JOURNEY_SHARING_SUGGESTIONS_FIELD)
                                        .build())
                        .build();
            // Sets no identifier types, and is the only branch with a field-flattened primary
            // merge mode. Shared flag on and results capped at 100.
            case 23:
                return MapsSharingConfigs.buildSharingConfig()
                        .setClientFlag(ClientFlag.MAPS_CAR_JOURNEY_SHARING)
                        .setPrimaryMergeMode(MergeMode.FIELD_FLATTENED)
                        .setSharedFlag(true)
                        .setMaxResults(100)
                        .setSocialAffinityEventSources(
                                new SocialAffinityAllEventSourceBuilder()
                                        .setEmailScore(
                                                SuggestionSource.MAPS_CAR_JOURNEY_SHARING_AUTOCOMPLETE_PERSON)
                                        .setPhoneScore(
                                                SuggestionSource.MAPS_CAR_JOURNEY_SHARING_PERSON)
                                        .setProfileScore(
                                                SuggestionSource.MAPS_CAR_JOURNEY_SHARING_AUTOCOMPLETE_FIELD)
                                        .setGroupScore(
                                                SuggestionSource.MAPS_CAR_JOURNEY_SHARING_FIELD)
                                        .build())
                        .build();
            case 24:
                // Derives from the built autocomplete config of case 21, cast to PeopleClientConfig for
                // toBuilder(). Only the client flag and the event sources change.
                return ((PeopleClientConfig) MapsSharingConfigs.buildAutocompleteConfig())
                        .toBuilder()
                        .setClientFlag(ClientFlag.MAPS_ETA_SHARING)
                        .setSocialAffinityEventSources(
                                new SocialAffinityAllEventSourceBuilder()
                                        .setEmailScore(
                                                SuggestionSource.MAPS_ETA_SHARING_AUTOCOMPLETE_PERSON)
                                        .setPhoneScore(
                                                SuggestionSource.MAPS_ETA_SHARING_SUGGESTIONS_PERSON)
                                        .setProfileScore(
                                                SuggestionSource.MAPS_ETA_SHARING_AUTOCOMPLETE_FIELD)
                                        .setGroupScore(
                                                SuggestionSource.MAPS_ETA_SHARING_SUGGESTIONS_FIELD)
                                        .build())
                        .build();
            // Uses the same MAPS_PLACE_SHARING event sources as case 26. The two cases differ only
            // in client flag and identifier types.
            case 25:
                return MapsSharingConfigs.buildSharingConfig()
                        .setClientFlag(ClientFlag.MAPS_PLACE_SHARING)
                        .setIdentifierTypes(
                                ImmutableSet.of(
                                        IdentifierType.EMAIL, IdentifierType.PHONE_NUMBER))
                        .setSocialAffinityEventSources(
                                new SocialAffinityAllEventSourceBuilder()
                                        .setEmailScore(
                                                SuggestionSource.MAPS_PLACE_SHARING_AUTOCOMPLETE_PERSON)
                                        .setPhoneScore(
                                                SuggestionSource.MAPS_PLACE_SHARING_SUGGESTIONS_PERSON)
                                        .setProfileScore(
                                                SuggestionSource.MAPS_PLACE_SHARING_AUTOCOMPLETE_FIELD)
                                        .setGroupScore(
                                                SuggestionSource.MAPS_PLACE_SHARING_SUGGESTIONS_FIELD)
                                        .build())
                        .build();
            // Same event sources as case 25, but with the wider four-type identifier set.
            case 26:
                return MapsSharingConfigs.buildSharingConfig()
                        .setClientFlag(ClientFlag.MAPS_PLACE_SHARING_IN_APP)
                        .setIdentifierTypes(
                                ImmutableSet.of(
                                        IdentifierType.EMAIL,
                                        IdentifierType.PHONE_NUMBER,
                                        IdentifierType.PROFILE_ID,
                                        IdentifierType.IN_APP_NOTIFICATION_TARGET))
                        .setSocialAffinityEventSources(
                                new SocialAffinityAllEventSourceBuilder()
                                        .setEmailScore(
                                                SuggestionSource.MAPS_PLACE_SHARING_AUTOCOMPLETE_PERSON)
                                        .setPhoneScore(
                                                SuggestionSource.MAPS_PLACE_SHARING_SUGGESTIONS_PERSON)
                                        .setProfileScore(
                                                SuggestionSource.MAPS_PLACE_SHARING_AUTOCOMPLETE_FIELD)
                                        .setGroupScore(
                                                SuggestionSource.MAPS_PLACE_SHARING_SUGGESTIONS_FIELD)
                                        .build())
                        .build();
            // Email and phone identifiers only, with event sources of its own.
            case 27:
                return MapsSharingConfigs.buildSharingConfig()
                        .setClientFlag(ClientFlag.MAPS_PLAN_SHARING)
                        .setIdentifierTypes(
                                ImmutableSet.of(
                                        IdentifierType.EMAIL, IdentifierType.PHONE_NUMBER))
                        .setSocialAffinityEventSources(
                                new SocialAffinityAllEventSourceBuilder()
                                        .setEmailScore(
                                                SuggestionSource.MAPS_PLAN_SHARING_AUTOCOMPLETE_PERSON)
                                        .setPhoneScore(
                                                SuggestionSource.MAPS_PLAN_SHARING_SUGGESTIONS_PERSON)
                                        .setProfileScore(
                                                SuggestionSource.MAPS_PLAN_SHARING_AUTOCOMPLETE_FIELD)
                                        .setGroupScore(
                                                SuggestionSource.MAPS_PLAN_SHARING_SUGGESTIONS_FIELD)
                                        .build())
                        .build();
            // Shares its MAPS_OTHER_SHARING event sources with case 29 and allows only email and
            // phone.
            case 28:
                return MapsSharingConfigs.buildSharingConfig()
                        .setClientFlag(ClientFlag.MAPS_OTHER_SHARING)
                        .setIdentifierTypes(
                                ImmutableSet.of(
                                        IdentifierType.EMAIL, IdentifierType.PHONE_NUMBER))
                        .setSocialAffinityEventSources(
                                new SocialAffinityAllEventSourceBuilder()
                                        .setEmailScore(
                                                SuggestionSource.MAPS_OTHER_SHARING_AUTOCOMPLETE_PERSON)
                                        .setPhoneScore(
                                                SuggestionSource.MAPS_OTHER_SHARING_SUGGESTIONS_PERSON)
                                        .setProfileScore(
                                                SuggestionSource.MAPS_OTHER_SHARING_AUTOCOMPLETE_FIELD)
                                        .setGroupScore(
                                                SuggestionSource.MAPS_OTHER_SHARING_SUGGESTIONS_FIELD)
                                        .build())
                        .build();
            // Same event sources as case 28, with profile id and in-app target also allowed.
            case 29:
                return MapsSharingConfigs.buildSharingConfig()
                        .setClientFlag(ClientFlag.MAPS_OTHER_SHARING_IN_APP)
                        .setIdentifierTypes(
                                ImmutableSet.of(
                                        IdentifierType.EMAIL,
                                        IdentifierType.PHONE_NUMBER,
                                        IdentifierType.PROFILE_ID,
                                        IdentifierType.IN_APP_NOTIFICATION_TARGET))
                        .setSocialAffinityEventSources(
                                new SocialAffinityAllEventSourceBuilder()
                                        .setEmailScore(
                                                SuggestionSource.MAPS_OTHER_SHARING_AUTOCOMPLETE_PERSON)
                                        .setPhoneScore(
                                                SuggestionSource.MAPS_OTHER_SHARING_SUGGESTIONS_PERSON)
                                        .setProfileScore(
                                                SuggestionSource.MAPS_OTHER_SHARING_AUTOCOMPLETE_FIELD)
                                        .setGroupScore(
                                                SuggestionSource.MAPS_OTHER_SHARING_SUGGESTIONS_FIELD)
                                        .build())
                        .build();
            // Domain defaults, local only, IMPROV as the app, and no override of identifier types.
            // The client flag and result surface are each set twice with the same values.
            case 36:
                return PeopleClientConfig.builder()
                        .withDomainDefaults()
                        .setClientFlag(ClientFlag.GALLERY_SHARE)
                        .setResultSurface(SharingContainerType.MINIMAL_DOMAIN)
                        .setAffinityKey(AffinityKey.GALLERY_AFFINITY)
                        .setApp(ClientApplication.IMPROV)
                        .setLocalOnly(true)
                        .setClientFlag(ClientFlag.GALLERY_SHARE)
                        .setResultSurface(SharingContainerType.MINIMAL_DOMAIN)
                        .setSocialAffinityEventSources(new SocialAffinityAllEventSourceBuilder()
                                .setEmailScore(
                                        SuggestionSource.GALLERY_SHARE_AUTOCOMPLETE_PERSON)
                                .setPhoneScore(
                                        SuggestionSource.GALLERY_SHARE_SUGGESTIONS_PERSON)
                                .setProfileScore(
                                        SuggestionSource.GALLERY_SHARE_AUTOCOMPLETE_FIELD)
                                .setGroupScore(
                                        SuggestionSource.GALLERY_SHARE_SUGGESTIONS_FIELD)
                                .build())
                        .build();
            // Email-only identifiers with affinity sources limited to the emergency affinity type.
            // The merged experiment set turns on four filters: blocked contacts, own account,
            // duplicate fields and invalid fields. Cases 38 and 39 merge the same four.
            case 37:
                return PeopleClientConfig.builder()
                        .withDomainDefaults()
                        .setClientFlag(ClientFlag.ANDROID_EMERGENCY)
                        .setAffinityKey(AffinityKey.ANDROID_EMERGENCY_AFFINITY)
                        .setSources(ImmutableSet.of(AffinityType.ANDROID_EMERGENCY_AFFINITY))
                        .setIdentifierTypes(ImmutableSet.of(IdentifierType.EMAIL))
                        .setResultSurface(SharingContainerType.EMAIL_CENTRIC_WITH_BLOCKS)
                        .setApp(ClientApplication.ANDROID_EMERGENCY)
                        .setSocialAffinityEventSources(
                                new SocialAffinityAllEventSourceBuilder()
                                        .setGroupScore(
                                                SuggestionSource.EMERGENCY_CONTACT_SUGGEST_SUGGESTIONS_FIELD)
                                        .setPhoneScore(
                                                SuggestionSource.EMERGENCY_CONTACT_SUGGEST_SUGGESTIONS_PERSON)
                                        .setProfileScore(
                                                SuggestionSource.EMERGENCY_CONTACT_SUGGEST_AUTOCOMPLETE_FIELD)
                                        .setEmailScore(
                                                SuggestionSource.EMERGENCY_CONTACT_SUGGEST_AUTOCOMPLETE_PERSON)
                                        .build())
                        .mergeExperiments(
                                new NameSetBuilder()
                                        .set(PeopleExperiment.FILTER_BLOCKED_CONTACTS, true)
                                        .set(PeopleExperiment.FILTER_OWN_ACCOUNT, true)
                                        .set(PeopleExperiment.FILTER_DUPLICATE_FIELDS, true)
                                        .set(PeopleExperiment.FILTER_INVALID_FIELDS, true)
                                        .build())
                        .build();
            // Sharing defaults with email and phone identifiers, at most 5 results, and the
            // SENDKIT result surface.
            case 38:
                return PeopleClientConfig.builder()
                        .withSharingDefaults()
                        .setAffinityKey(AffinityKey.SOCIETY_AFFINITY)
                        .setIdentifierTypes(ImmutableSet.of(IdentifierType.EMAIL, IdentifierType.PHONE_NUMBER))
                        .setClientFlag(ClientFlag.SOCIETY)
                        .setMaxResults(5)
                        .setResultSurface(SharingContainerType.SENDKIT)
                        .setApp(ClientApplication.SOCIETY)
                        .setSocialAffinityEventSources(
                                new SocialAffinityAllEventSourceBuilder()
                                        .setEmailScore(
                                                SuggestionSource.SOCIETY_AUTOCOMPLETE_PERSON)
                                        .setPhoneScore(
                                                SuggestionSource.SOCIETY_SUGGESTIONS_PERSON)
                                        .setProfileScore(
                                                SuggestionSource.SOCIETY_AUTOCOMPLETE_FIELD)
                                        .setGroupScore(
                                                SuggestionSource.SOCIETY_SUGGESTIONS_FIELD)
                                        .build())
                        .mergeExperiments(
                                new NameSetBuilder()
                                        .set(PeopleExperiment.FILTER_BLOCKED_CONTACTS, true)
                                        .set(PeopleExperiment.FILTER_OWN_ACCOUNT, true)
                                        .set(PeopleExperiment.FILTER_DUPLICATE_FIELDS, true)
                                        .set(PeopleExperiment.FILTER_INVALID_FIELDS, true)
                                        .build())
                        .build();
            // This branch starts from PeopleClientConfig.builder() like cases 18, 32, 36 to 38, 42
            // and the default. Unlike all of them, it sets no social affinity event sources.
            case 39:
                return PeopleClientConfig.builder()
                        .withConsumerDefaults()
                        .setClientFlag(ClientFlag.MY_BUSINESS)
                        .setAffinityKey(AffinityKey.MY_BUSINESS_AFFINITY)
                        .setIdentifierTypes(ImmutableSet.of(IdentifierType.EMAIL, IdentifierType.PHONE_NUMBER))
                        .setResultSurface(SharingContainerType.MINIMAL_DOMAIN)
                        .setApp(ClientApplication.VEGA)
                        .mergeExperiments(new NameSetBuilder()
                                .set(PeopleExperiment.FILTER_BLOCKED_CONTACTS, true)
                                .set(PeopleExperiment.FILTER_OWN_ACCOUNT, true)
                                .set(PeopleExperiment.FILTER_DUPLICATE_FIELDS, true)
                                .set(PeopleExperiment.FILTER_INVALID_FIELDS, true)
                                .build())
                        .build();
            default:
                // Consumer defaults plus GROUP. It is the only branch that calls addIdentifierType
                // rather than setIdentifierTypes.
                return PeopleClientConfig.builder()
                        .withConsumerDefaults()
                        .setClientFlag(ClientFlag.PEOPLE_PLAYGROUND)
                        .setResultSurface(SharingContainerType.PEOPLE_PLAYGROUND)
                        .addIdentifierType(IdentifierType.GROUP)
                        .setAffinityKey(AffinityKey.PEOPLE_PLAYGROUND_AFFINITY)
                        .setApp(ClientApplication.PEOPLE_PLAYGROUND)
                        .setSocialAffinityEventSources(
                                new SocialAffinityAllEventSourceBuilder()
                                        .setEmailScore(
                                                SuggestionSource.PEOPLE_PLAYGROUND_AUTOCOMPLETE_PERSON)
                                        .setPhoneScore(
                                                SuggestionSource.PEOPLE_PLAYGROUND_PERSON)
                                        .setProfileScore(
                                                SuggestionSource.PEOPLE_PLAYGROUND_AUTOCOMPLETE_FIELD)
                                        .setGroupScore(
                                                SuggestionSource.PEOPLE_PLAYGROUND_FIELD)
                                        .build())
                        .build();
        }
    }

    /**
     * Turns a candidate into a {@link Name}, or returns null if it has no usable type.
     */
    public static Name resolveContact(Candidate candidate) {
        // An invalid candidate returns null before its type is read. Callers must handle null from
        // both this path and the default case.
        if (candidate.isValid()) {
            // The cases are ordinals of the candidate's type.
            switch (candidate.getType().ordinal()) {
                // Type ordinal 1 wraps the candidate's value as an email field.
                case 1: {
                    final String email = candidate.getValue();
                    final EmailFieldBuilder contactTargetBuilder = EmailField.newBuilder().setValue(email);
                    // A device-origin context is attached only when the builder has no metadata
                    // yet, so metadata that is already present is left as it is.
                    if (!contactTargetBuilder.getMetadata().isPresent()) {
                        contactTargetBuilder.setContext(
                                SharingContext.newBuilder().addFlag(ContactOrigin.DEVICE).build());
                    }
                    // The result of build() is cast to EmailField. It is returned as a Name, which
                    // the method's return type requires.
                    return (EmailField) contactTargetBuilder.build();
                }
                // Ordinals 2 and 3 both become in-app notification targets, keyed by profile id
                // and by phone respectively. Neither gets a device-origin context.
                case 2:
                    return InAppNotificationTarget.create(
                            KeyType.PROFILE_ID, candidate.getValue());
                case 3:
                    return InAppNotificationTarget.create(KeyType.PHONE, candidate.getValue());
                // Mirrors case 1 for phone numbers. The value goes into a PhoneSuggestion, which
                // gets the same device-origin context when no metadata is present.
                case 4: {
                    final String phone = candidate.getValue();
                    final DeviceSuggestionBuilder phoneTargetBuilder = PhoneSuggestion.newBuilder().setValue(phone);
                    if (!phoneTargetBuilder.getMetadata().isPresent()) {
                        phoneTargetBuilder.setContext(
                                SharingContext.newBuilder().addFlag(ContactOrigin.DEVICE).build());
                    }
                    return (PhoneSuggestion) phoneTargetBuilder.build();
                }
                // Ordinal 0 and any ordinal above 4 have no mapping.
                default:
                    return null;
            }
        } else {
            return null;
        }
    }
}
