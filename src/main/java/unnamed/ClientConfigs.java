/*
 * Builds a fixed catalogue of PeopleClientConfig constants when the class loads and looks them up
 * by client flag. Most constants start from PeopleClientConfig.builder() with one of three default
 * presets; the rest call toBuilder() on an earlier constant, so each inherits every setting it
 * does not override. Static fields initialize top to bottom, and a derived constant must be
 * declared after its base, or javac reports an illegal forward reference. allConfigs gathers the
 * constants that are served; the constructor indexes them by getClientFlag() and rejects
 * collisions. resolveConfig then finds the entry for a request's source and builds a new config
 * with the request's experiments merged in.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.google.common.collect.ImmutableSet;

/**
 * Provides a set of predefined {@link ClientConfig} objects for well-known
 * clients.
 */
public final class ClientConfigs {

    /**
     * 3,600,000 ms. familiesConfig and unicornFamiliesConfig pass it as their cache refresh
     * interval.
     */
    public static final long ONE_HOUR_MILLIS = TimeUnit.HOURS.toMillis(1L);

    /**
     * 86,400,000 ms. Passed as the cache refresh interval by driveShareConfig,
     * driveApprovalsConfig and gmailComposeConfig. DEFAULT_TTL_MILLIS reuses it, so it must stay
     * declared before that field.
     */
    public static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1L);

    /**
     * Default cache refresh age: half of 86,400,000 ms = 43,200,000 ms. The default expiry is one day. The division is exact, so no rounding occurs.
     */
    public static final long DEFAULT_MAX_AGE_MILLIS = TimeUnit.DAYS.toMillis(1L) / 2L;

    /**
     * Equal to ONE_DAY_MILLIS, 86,400,000 ms. It is read by name, so it follows the later value if
     * ONE_DAY_MILLIS changes. No constant in this class passes it to a builder.
     */
    public static final long DEFAULT_TTL_MILLIS = ONE_DAY_MILLIS;

    /**
     * 14 × 86,400,000 = 1,209,600,000 ms, which fits easily in a long. photosConfig,
     * photosSuggestedConfig and photosAssistantConfig pass it to setCacheExpiryMillis.
     */
    public static final long TWO_WEEKS_MILLIS = TimeUnit.DAYS.toMillis(14L);

    /**
     * Root of the chain youtubeConfig → youtubeHiddenConfig → coalescedConfig, and also of
     * emailConfig, emptyConfig and featuresConfig. Anything set here and not overridden reaches
     * all of them: the PEOPLE_PLAYGROUND surface, affinity key, product app and suggestion keys.
     * addContactTarget(GROUP) adds GROUP to whatever target set withConsumerDefaults() left,
     * instead of replacing it. The four score slots take four different sources: email →
     * AUTOCOMPLETE_PERSON, phone → PERSON, profile → AUTOCOMPLETE_FIELD, group → FIELD.
     */
    public static final PeopleClientConfig defaultConfig =
            PeopleClientConfig.builder().withConsumerDefaults().setClientId(
                    ClientFlag.PEOPLE_PLAYGROUND).setResultSurface(
                    SharingContainerType.PEOPLE_PLAYGROUND).addContactTarget(
                    IdentifierType.GROUP).setAffinityKey(
                    AffinityKey.PEOPLE_PLAYGROUND_AFFINITY).setProductApp(
                    ProductApp.PEOPLE_PLAYGROUND).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder().setEmailScore(
                            SuggestionSource.
                                    PEOPLE_PLAYGROUND_AUTOCOMPLETE_PERSON
                    ).setPhoneScore(
                            SuggestionSource.
                                    PEOPLE_PLAYGROUND_PERSON
                    ).setProfileScore(
                            SuggestionSource.
                                    PEOPLE_PLAYGROUND_AUTOCOMPLETE_FIELD
                    ).setGroupScore(
                            SuggestionSource.
                                    PEOPLE_PLAYGROUND_FIELD
                    ).build()
            ).build();

    /**
     * Changes only three things on defaultConfig: the client id, data source YOUTUBE and
     * setLegacy(false). The surface, affinity key, product app, GROUP target and suggestion keys
     * are still the PEOPLE_PLAYGROUND ones. Four registered constants derive from this one, so a
     * change here spreads to them unless they override the same setter.
     */
    public static final PeopleClientConfig youtubeConfig =
            defaultConfig.toBuilder().setClientId(ClientFlag.YOUTUBE).setDataSource(
                    AppSource.YOUTUBE).setLegacy(
                    false).build();

    /**
     * Inherits AppSource.YOUTUBE and hidden=false from youtubeConfig. setContactTargets leaves
     * EMAIL as the only target, instead of the GROUP target defaultConfig added.
     */
    public static final PeopleClientConfig emailConfig =
            youtubeConfig.toBuilder().setClientId(ClientFlag.YOUTUBE_EMAIL).setContactTargets(
                    ImmutableSet.of(
                            IdentifierType.EMAIL)).setFieldMode(
                    MergeMode.FIELD_FLATTENED).build();

    /**
     * Same as youtubeConfig except the client id and setLegacy(true). It keeps data source YOUTUBE
     * and the PEOPLE_PLAYGROUND settings from defaultConfig. coalescedConfig builds on it, so the
     * legacy flag set here carries into that constant too.
     */
    public static final PeopleClientConfig youtubeHiddenConfig =
            youtubeConfig.toBuilder().setClientId(ClientFlag.YOUTUBE_HIDDEN).setLegacy(
                    true).build();

    /**
     * Third link of the chain defaultConfig → youtubeConfig → youtubeHiddenConfig → this. It
     * therefore carries setLegacy(true) as well as data source YOUTUBE. It adds a secondary merge
     * mode of COALESCED and does not touch the primary field mode.
     */
    public static final PeopleClientConfig coalescedConfig =
            youtubeHiddenConfig.toBuilder().setClientId(ClientFlag.YOUTUBE_COALESCED).setSecondaryMergeMode(
                    MergeMode.COALESCED).build();

    /**
     * Built from youtubeConfig, so it keeps hidden=false and AppSource.YOUTUBE. Only the id and
     * result limit change.
     */
    public static final PeopleClientConfig emptyConfig =
            youtubeConfig.toBuilder().setClientId(ClientFlag.YOUTUBE_EMPTY).setDataCompleteness(
                    DataCompleteness.EMPTY).build();

    /**
     * Adds EXPERIMENTAL_FEATURE = true through mergeExperiments rather than a setter. Whatever
     * experiment values the chain already holds are combined with it under the builder's merge
     * rules. Apart from the client id, this is the only difference from youtubeConfig.
     */
    public static final PeopleClientConfig featuresConfig =
            youtubeConfig.toBuilder().setClientId(ClientFlag.YOUTUBE_FEATURES).mergeExperiments(
                    new NameSetBuilder().set(
                            PeopleExperiment.EXPERIMENTAL_FEATURE, true).build()).build();

    /**
     * Base of the dynamite family: dynamiteGroupsConfig, dynamiteHomeSearchConfig,
     * dynamiteComposeConfig and dynamiteOutOfDomainConfig derive directly, and three more derive
     * through the out-of-domain one. All of them inherit the maxResults of 50, device contacts
     * off, local-only true, cache disabled and the three contact sources PROFILE, DOMAIN_PROFILE
     * and AFFINITY. They also inherit the DOMAIN_FILTERING experiment. Its suggestion keys pair
     * up: email and phone share HOME_SEARCH_AUTOCOMPLETE, and profile and group share the _FIELD
     * variant.
     */
    public static final PeopleClientConfig dynamiteConfig =
            PeopleClientConfig.builder().withDomainDefaults().setClientId(
                    ClientFlag.DYNAMITE).setMaxResults(
                    50).setResultSurface(
                    SharingContainerType.DYNAMITE).setAffinityKey(
                    AffinityKey.DYNAMITE_AFFINITY).setSharedFlag(
                    true).setIncludeDeviceContacts(false).setProductApp(
                    ProductApp.DYNAMITE).setLocalOnly(
                    true).setCacheEnabled(false).setJoinMethods(
                    ImmutableSet.of(
                            ExtraDataType.REMOVE_NON_DOMAIN_EMAILS,
                            ExtraDataType.DYNAMITE_ORGANIZATION_INFO
                    )
            ).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder()
                            .setEmailScore(
                                    SuggestionSource
                                            .DYNAMITE_HOME_SEARCH_AUTOCOMPLETE
                            )
                            .setPhoneScore(
                                    SuggestionSource
                                            .DYNAMITE_HOME_SEARCH_AUTOCOMPLETE
                            )
                            .setProfileScore(
                                    SuggestionSource
                                            .DYNAMITE_HOME_SEARCH_AUTOCOMPLETE_FIELD
                            )
                            .setGroupScore(
                                    SuggestionSource
                                            .DYNAMITE_HOME_SEARCH_AUTOCOMPLETE_FIELD
                            ).build()
            )
                            .setContactSources(
                                    ImmutableSet
                                            .of(
                                                    ContactSource.PROFILE,
                                                    ContactSource
                                                            .DOMAIN_PROFILE,
                                                    ContactSource.AFFINITY
                                            )
                            ).mergeExperiments(
                            new NameSetBuilder().set(
                                    PeopleExperiment.DOMAIN_FILTERING, true).build()
                    ).build();

    /**
     * Overrides the surface (DYNAMITE_GROUPS), client id, identifier type set and suggestion keys.
     * The join methods REMOVE_NON_DOMAIN_EMAILS and DYNAMITE_ORGANIZATION_INFO are not set again,
     * so they stay as dynamiteConfig left them, as do maxResults 50, the cache-off setting and
     * DOMAIN_FILTERING. Its invite suggestion keys are the same four sources that
     * dynamiteOutOfDomainInviteConfig passes.
     */
    public static final PeopleClientConfig dynamiteGroupsConfig =
            dynamiteConfig.toBuilder().setResultSurface(
                    SharingContainerType.DYNAMITE_GROUPS).setClientId(
                    ClientFlag.DYNAMITE_GROUPS).setIdentifierTypeSet(
                    ImmutableSet.of(
                            ExtraDataType.DYNAMITE_ADDITIONAL_DATA
                    )
            ).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder().setEmailScore(
                            SuggestionSource
                                    .DYNAMITE_INVITE_AUTOCOMPLETE
                    ).setPhoneScore(
                            SuggestionSource
                                    .DYNAMITE_INVITE_AUTOCOMPLETE
                    ).setProfileScore(
                            SuggestionSource
                                    .DYNAMITE_INVITE_AUTOCOMPLETE_FIELD
                    ).setGroupScore(
                            SuggestionSource
                                    .DYNAMITE_INVITE_AUTOCOMPLETE_FIELD
                    ).build()
            ).build();

    /**
     * Passes exactly the four suggestion sources dynamiteConfig already set. The resulting
     * settings therefore match dynamiteConfig except for the client id. Both are in allConfigs,
     * and their different client ids keep them apart in the index.
     */
    public static final PeopleClientConfig dynamiteHomeSearchConfig =
            dynamiteConfig.toBuilder().setClientId(
                    ClientFlag.DYNAMITE_HOME_SEARCH).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder().setEmailScore(
                            SuggestionSource.DYNAMITE_HOME_SEARCH_AUTOCOMPLETE
                    ).setPhoneScore(
                            SuggestionSource.DYNAMITE_HOME_SEARCH_AUTOCOMPLETE
                    ).setProfileScore(
                            SuggestionSource
                                    .DYNAMITE_HOME_SEARCH_AUTOCOMPLETE_FIELD
                    ).setGroupScore(
                            SuggestionSource
                                    .DYNAMITE_HOME_SEARCH_AUTOCOMPLETE_FIELD
                    ).build()
            ).build();

    /**
     * Keeps SharingContainerType.DYNAMITE from dynamiteConfig, unlike dynamiteGroupsConfig, while adding
     * the same additional data type.
     */
    public static final PeopleClientConfig dynamiteComposeConfig =
            dynamiteConfig.toBuilder().setClientId(
                    ClientFlag.DYNAMITE_COMPOSE).setIdentifierTypeSet(
                    ImmutableSet.of(
                            ExtraDataType.DYNAMITE_ADDITIONAL_DATA
                    )
            ).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder().setEmailScore(
                            SuggestionSource
                                    .DYNAMITE_COMPOSE_AUTOCOMPLETE
                    ).setPhoneScore(
                            SuggestionSource
                                    .DYNAMITE_COMPOSE_AUTOCOMPLETE
                    ).setProfileScore(
                            SuggestionSource
                                    .DYNAMITE_COMPOSE_AUTOCOMPLETE_FIELD
                    ).setGroupScore(
                            SuggestionSource
                                    .DYNAMITE_COMPOSE_AUTOCOMPLETE_FIELD
                    ).build()
            ).build();

    /**
     * Overrides the affinity key and surface with their OUT_OF_DOMAIN variants. Its join-method
     * set holds only DYNAMITE_ORGANIZATION_INFO, where dynamiteConfig's also held
     * REMOVE_NON_DOMAIN_EMAILS. No suggestion keys are set, so it keeps dynamiteConfig's
     * home-search sources, along with DOMAIN_FILTERING, DOMAIN_PROFILE and maxResults 50. It is
     * the base for the three out-of-domain variants below.
     */
    public static final PeopleClientConfig dynamiteOutOfDomainConfig =
            dynamiteConfig.toBuilder().setClientId(
                    ClientFlag.DYNAMITE_OUT_OF_DOMAIN).setAffinityKey(
                    AffinityKey
                            .DYNAMITE_OUT_OF_DOMAIN_AFFINITY).setResultSurface(
                    SharingContainerType.DYNAMITE_OUT_OF_DOMAIN).setJoinMethods(
                    ImmutableSet.of(
                            ExtraDataType.DYNAMITE_ORGANIZATION_INFO
                    )
            ).build();

    /**
     * Derives from the out-of-domain base, so it keeps that base's affinity key and its
     * single-element join set. It changes the surface to DYNAMITE_OUT_OF_DOMAIN_GROUPS, adds
     * DYNAMITE_ADDITIONAL_DATA as the identifier type set and uses the invite suggestion sources.
     * In this it mirrors what dynamiteGroupsConfig does to dynamiteConfig.
     */
    public static final PeopleClientConfig dynamiteOutOfDomainInviteConfig =
            dynamiteOutOfDomainConfig.toBuilder().setResultSurface(
                    SharingContainerType.DYNAMITE_OUT_OF_DOMAIN_GROUPS).setClientId(
                    ClientFlag.DYNAMITE_OUT_OF_DOMAIN_GROUPS).setIdentifierTypeSet(
                    ImmutableSet.of(
                            ExtraDataType.DYNAMITE_ADDITIONAL_DATA
                    )
            ).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder().setEmailScore(
                            SuggestionSource
                                    .DYNAMITE_INVITE_AUTOCOMPLETE
                    ).setPhoneScore(
                            SuggestionSource
                                    .DYNAMITE_INVITE_AUTOCOMPLETE
                    ).setProfileScore(
                            SuggestionSource
                                    .DYNAMITE_INVITE_AUTOCOMPLETE_FIELD
                    ).setGroupScore(
                            SuggestionSource
                                    .DYNAMITE_INVITE_AUTOCOMPLETE_FIELD
                    ).build()
            ).build();

    /**
     * The home-search sources it passes are the ones dynamiteOutOfDomainConfig already inherited
     * from dynamiteConfig. Its settings therefore differ from its base only in the client id.
     */
    public static final PeopleClientConfig dynamiteOutOfDomainHomeSearchConfig =
            dynamiteOutOfDomainConfig.toBuilder().setClientId(
                    ClientFlag.DYNAMITE_OUT_OF_DOMAIN_HOME_SEARCH).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder().setEmailScore(
                            SuggestionSource.DYNAMITE_HOME_SEARCH_AUTOCOMPLETE
                    ).setPhoneScore(
                            SuggestionSource.DYNAMITE_HOME_SEARCH_AUTOCOMPLETE
                    ).setProfileScore(
                            SuggestionSource
                                    .DYNAMITE_HOME_SEARCH_AUTOCOMPLETE_FIELD
                    ).setGroupScore(
                            SuggestionSource
                                    .DYNAMITE_HOME_SEARCH_AUTOCOMPLETE_FIELD
                    ).build()
            ).build();

    /**
     * Unlike the invite variant, it keeps the surface DYNAMITE_OUT_OF_DOMAIN and changes only the
     * client id, the identifier type set and the compose suggestion sources. It mirrors
     * dynamiteComposeConfig for the out-of-domain base.
     */
    public static final PeopleClientConfig dynamiteOutOfDomainComposeConfig =
            dynamiteOutOfDomainConfig.toBuilder().setClientId(
                    ClientFlag.DYNAMITE_OUT_OF_DOMAIN_COMPOSE).setIdentifierTypeSet(
                    ImmutableSet.of(
                            ExtraDataType.DYNAMITE_ADDITIONAL_DATA
                    )
            ).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder().setEmailScore(
                            SuggestionSource
                                    .DYNAMITE_COMPOSE_AUTOCOMPLETE
                    ).setPhoneScore(
                            SuggestionSource
                                    .DYNAMITE_COMPOSE_AUTOCOMPLETE
                    ).setProfileScore(
                            SuggestionSource
                                    .DYNAMITE_COMPOSE_AUTOCOMPLETE_FIELD
                    ).setGroupScore(
                            SuggestionSource
                                    .DYNAMITE_COMPOSE_AUTOCOMPLETE_FIELD
                    ).build()
            ).build();

    /**
     * Not listed in allConfigs, so resolveConfig never returns it directly; it serves as the base
     * for photosSuggestedConfig and photosAssistantConfig. Through those two it feeds every photos
     * constant that is registered. Settings they inherit unless overridden include the three
     * targets EMAIL, PHONE_NUMBER and IN_APP_NOTIFICATION_TARGET, ranking mode AFFINITY and social
     * mode SOCIAL_AFFINITY_PHOTOS. They also get caching and prefetch on and an expiry of
     * TWO_WEEKS_MILLIS (1,209,600,000 ms).
     */
    public static final PeopleClientConfig photosConfig =
            PeopleClientConfig.builder().withSharingDefaults().setClientId(
                    ClientFlag.PHOTOS).setResultSurface(
                    SharingContainerType.PHOTOS).setAffinityKey(
                    AffinityKey.PHOTOS_SUGGESTIONS_AFFINITY).setRankingMode(
                    RankingMode.AFFINITY).setContactTargets(
                    ImmutableSet.of(
                            IdentifierType.EMAIL,
                            IdentifierType.PHONE_NUMBER,
                            IdentifierType.IN_APP_NOTIFICATION_TARGET
                    )
            ).setDataSource(
                    AppSource.PHOTOS).setProductApp(
                    ProductApp.PHOTOS).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder().setEmailScore(
                            SuggestionSource
                                    .PHOTOS_SENDKIT_AUTOCOMPLETE
                    ).setPhoneScore(
                            SuggestionSource.PHOTOS_SENDKIT_SUGGESTIONS
                    ).setProfileScore(
                            SuggestionSource
                                    .PHOTOS_SENDKIT_AUTOCOMPLETE_FIELD
                    ).setGroupScore(
                            SuggestionSource
                                    .PHOTOS_SENDKIT_SUGGESTIONS_FIELD
                    ).build()
            ).setSocialMode(
                    SocialMode.SOCIAL_AFFINITY_PHOTOS)
                            .setCacheEnabled(
                                    true)
                            .setPrefetchEnabled(
                                    true)
                            .setCacheExpiryMillis(
                                    TWO_WEEKS_MILLIS).build();

    /**
     * Built from builder() rather than from another constant. unicornFamiliesConfig repeats most
     * of the same calls separately, so editing one does not change the other. Its contact targets
     * are PHONE_NUMBER only, and its sources hold the single FAMILY_AFFINITY type. Cache refresh
     * is ONE_HOUR_MILLIS, 3,600,000 ms, and the expiry is the literal -1L, whose meaning is up to
     * the builder. It merges the four FILTER_* experiments, each set to true.
     */
    public static final PeopleClientConfig familiesConfig =
            PeopleClientConfig.builder().withConsumerDefaults().setClientId(
                    ClientFlag.FAMILY_LINK).setResultSurface(
                    SharingContainerType.FAMILIES).setAffinityKey(
                    AffinityKey.FAMILY_AFFINITY).setSources(
                    ImmutableSet.of(
                            AffinityType.FAMILY_AFFINITY)).setContactTargets(
                    ImmutableSet.of(
                            IdentifierType.PHONE_NUMBER)).setDataSource(
                    AppSource.PHOTOS).setProductApp(
                    ProductApp.UNICORN).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder().setEmailScore(
                            SuggestionSource
                                    .FAMILY_LINK_CONTACTS_SENDKIT_AUTOCOMPLETE
                    ).setProfileScore(
                            SuggestionSource
                                    .FAMILY_LINK_CONTACTS_SENDKIT_AUTOCOMPLETE_FIELD
                    ).setPhoneScore(
                            SuggestionSource
                                    .FAMILY_LINK_CONTACTS_SENDKIT_SUGGESTIONS
                    ).setGroupScore(
                            SuggestionSource
                                    .FAMILY_LINK_CONTACTS_SENDKIT_SUGGESTIONS_FIELD
                    ).build()
            ).setCacheRefreshMillis(
                    ONE_HOUR_MILLIS)
                            .setCacheExpiryMillis(
                                    -1L)
                            .setCacheEnabled(
                                    true)
                            .mergeExperiments(
                                    new NameSetBuilder()
                                            .set(
                                                    PeopleExperiment.FILTER_BLOCKED_CONTACTS,
                                                    true
                                            )
                                            .set(
                                                    PeopleExperiment.FILTER_OWN_ACCOUNT,
                                                    true
                                            )
                                            .set(
                                                    PeopleExperiment.FILTER_DUPLICATE_FIELDS,
                                                    true
                                            )
                                            .set(
                                                    PeopleExperiment.FILTER_INVALID_FIELDS,
                                                    true
                                            )
                                            .build()
                            ).build();

    /**
     * Same settings as familiesConfig except client id, the EMAIL-only target set and the
     * suggestion keys. Both share SharingContainerType.FAMILIES and ProductApp.UNICORN.
     */
    public static final PeopleClientConfig unicornFamiliesConfig =
            PeopleClientConfig.builder().withConsumerDefaults().setClientId(
                    ClientFlag.UNICORN).setResultSurface(
                    SharingContainerType.FAMILIES).setAffinityKey(
                    AffinityKey.FAMILY_AFFINITY).setSources(
                    ImmutableSet.of(
                            AffinityType.FAMILY_AFFINITY)).setContactTargets(
                    ImmutableSet.of(
                            IdentifierType.EMAIL)).setDataSource(
                    AppSource.PHOTOS).setProductApp(
                    ProductApp.UNICORN).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder().setEmailScore(
                            SuggestionSource
                                    .UNICORN_SENDKIT_AUTOCOMPLETE
                    ).setProfileScore(
                            SuggestionSource
                                    .UNICORN_SENDKIT_AUTOCOMPLETE_FIELD
                    ).setPhoneScore(
                            SuggestionSource
                                    .UNICORN_SENDKIT_SUGGESTIONS
                    ).setGroupScore(
                            SuggestionSource
                                    .UNICORN_SENDKIT_SUGGESTIONS_FIELD
                    ).build()
            ).setCacheRefreshMillis(
                    ONE_HOUR_MILLIS)
                            .setCacheExpiryMillis(
                                    -1L)
                            .setCacheEnabled(
                                    true)
                            .mergeExperiments(
                                    new NameSetBuilder()
                                            .set(
                                                    PeopleExperiment.FILTER_BLOCKED_CONTACTS,
                                                    true
                                            )
                                            .set(
                                                    PeopleExperiment.FILTER_OWN_ACCOUNT,
                                                    true
                                            )
                                            .set(
                                                    PeopleExperiment.FILTER_DUPLICATE_FIELDS,
                                                    true
                                            )
                                            .set(
                                                    PeopleExperiment.FILTER_INVALID_FIELDS,
                                                    true
                                            )
                                            .build()
                            ).build();

    /**
     * maxResults 5, ranking mode AFFINITY, setLocalOnly(false), FIELD_FLATTENED field mode and
     * EMAIL as the only target, with device contacts excluded. Caching is on, with a refresh of
     * ONE_DAY_MILLIS (86,400,000 ms) and expiry -1L. driveApprovalsConfig makes the same calls
     * separately with maxResults 4 and its own suggestion sources. It does not call setLocalOnly,
     * so that setting comes from withConsumerDefaults() there.
     */
    public static final PeopleClientConfig driveShareConfig =
            PeopleClientConfig.builder().withConsumerDefaults().setClientId(
                    ClientFlag.DRIVE_SHARE).setResultSurface(
                    SharingContainerType.DRIVE_SHARE).setMaxResults(
                    5).setAffinityKey(
                    AffinityKey.DRIVE_AFFINITY).setRankingMode(
                    RankingMode.AFFINITY).setLocalOnly(
                    false).setFieldMode(
                    MergeMode.FIELD_FLATTENED).setContactTargets(
                    ImmutableSet.of(
                            IdentifierType.EMAIL))
                                    .setIncludeDeviceContacts(
                                            false).setProductApp(
                    ProductApp.DRIVE).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder().setEmailScore(
                            SuggestionSource
                                    .DRIVE_SHARE_AUTOCOMPLETE
                    ).setProfileScore(
                            SuggestionSource
                                    .DRIVE_SHARE_AUTOCOMPLETE_FIELD
                    ).setPhoneScore(
                            SuggestionSource
                                    .DRIVE_SHARE_SUGGESTIONS_PERSON
                    ).setGroupScore(
                            SuggestionSource
                                    .DRIVE_SHARE_SUGGESTIONS_FIELD
                    ).build()
            ).setCacheEnabled(
                    true)
                            .setCacheRefreshMillis(
                                    ONE_DAY_MILLIS)
                            .setCacheExpiryMillis(
                                    -1L)
                            .mergeExperiments(
                                    new NameSetBuilder()
                                            .set(
                                                    PeopleExperiment.FILTER_BLOCKED_CONTACTS,
                                                    true
                                            )
                                            .set(
                                                    PeopleExperiment.FILTER_OWN_ACCOUNT,
                                                    true
                                            )
                                            .set(
                                                    PeopleExperiment.FILTER_DUPLICATE_FIELDS,
                                                    true
                                            )
                                            .set(
                                                    PeopleExperiment.FILTER_INVALID_FIELDS,
                                                    true
                                            )
                                            .build()
                            ).build();

    /**
     * Shares DRIVE_AFFINITY, ProductApp.DRIVE and the cache values with driveShareConfig but is
     * built independently rather than with toBuilder(). Its maxResults is 4 instead of 5. Leaving
     * out setLocalOnly means the value comes from withConsumerDefaults() rather than from an
     * explicit false.
     */
    public static final PeopleClientConfig driveApprovalsConfig =
            PeopleClientConfig.builder().withConsumerDefaults().setClientId(
                    ClientFlag.DRIVE_APPROVALS).setResultSurface(
                    SharingContainerType.DRIVE_APPROVALS).setMaxResults(
                    4).setAffinityKey(
                    AffinityKey.DRIVE_AFFINITY).setRankingMode(
                    RankingMode.AFFINITY).setFieldMode(
                    MergeMode.FIELD_FLATTENED).setContactTargets(
                    ImmutableSet.of(
                            IdentifierType.EMAIL))
                                    .setIncludeDeviceContacts(
                                            false).setProductApp(
                    ProductApp.DRIVE).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder().setEmailScore(
                            SuggestionSource
                                    .DRIVE_APPROVALS_AUTOCOMPLETE_PERSON
                    ).setProfileScore(
                            SuggestionSource
                                    .DRIVE_APPROVALS_AUTOCOMPLETE_FIELD
                    ).setPhoneScore(
                            SuggestionSource
                                    .DRIVE_APPROVALS_SUGGESTIONS_PERSON
                    ).setGroupScore(
                            SuggestionSource
                                    .DRIVE_APPROVALS_SUGGESTIONS_FIELD
                    ).build()
            ).setCacheEnabled(
                    true)
                            .setCacheRefreshMillis(
                                    ONE_DAY_MILLIS)
                            .setCacheExpiryMillis(
                                    -1L)
                            .mergeExperiments(
                                    new NameSetBuilder()
                                            .set(
                                                    PeopleExperiment.FILTER_BLOCKED_CONTACTS,
                                                    true
                                            )
                                            .set(
                                                    PeopleExperiment.FILTER_OWN_ACCOUNT,
                                                    true
                                            )
                                            .set(
                                                    PeopleExperiment.FILTER_DUPLICATE_FIELDS,
                                                    true
                                            )
                                            .set(
                                                    PeopleExperiment.FILTER_INVALID_FIELDS,
                                                    true
                                            )
                                            .build()
                            ).build();

    /**
     * Not in allConfigs. walletRequestConfig derives from it and passes the same client id,
     * WALLET_REQUEST, and the same four suggestion sources. The registered constant therefore ends
     * up with the settings given here. It sets no cache options, so those come from
     * withConsumerDefaults(). walletSendConfig also derives from it and inherits maxResults 10,
     * the WALLET surface, FIELD_FLATTENED and the four filter experiments.
     */
    public static final PeopleClientConfig walletConfig =
            PeopleClientConfig.builder().withConsumerDefaults().setClientId(
                    ClientFlag.WALLET_REQUEST).setMaxResults(
                    10).setResultSurface(
                    SharingContainerType.WALLET).setAffinityKey(
                    AffinityKey.WALLET_PEOPLE_TO_PAY_SUGGESTIONS).setContactTargets(
                    ImmutableSet.of(
                            IdentifierType.EMAIL))
                                    .setIncludeDeviceContacts(
                                            false).setProductApp(
                    ProductApp.WALLET).setLocalOnly(
                    false).setFieldMode(
                    MergeMode.FIELD_FLATTENED).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder().setEmailScore(
                            SuggestionSource
                                    .WALLET_REQUEST_AUTOCOMPLETE_PERSON
                    ).setPhoneScore(
                            SuggestionSource
                                    .WALLET_REQUEST_SUGGESTIONS_PERSON
                    ).setProfileScore(
                            SuggestionSource
                                    .WALLET_REQUEST_AUTOCOMPLETE_FIELD
                    ).setGroupScore(
                            SuggestionSource
                                    .WALLET_REQUEST_SUGGESTIONS_FIELD
                    ).build()
            ).mergeExperiments(
                    new NameSetBuilder().set(PeopleExperiment.FILTER_BLOCKED_CONTACTS, true).set(
                            PeopleExperiment.FILTER_OWN_ACCOUNT, true).set(PeopleExperiment.FILTER_DUPLICATE_FIELDS, true).set(
                            PeopleExperiment.FILTER_INVALID_FIELDS, true).build()).build();

    /**
     * Sets caching and prefetch on but no refresh or expiry, so those values come from
     * withConsumerDefaults(). Both the affinity key and the single-element sources set use the
     * TRIPS affinity, and CONTACT_CENTRIC centricity is chosen. No experiments are merged here,
     * unlike most consumer configs in this class.
     */
    public static final PeopleClientConfig tripsConfig =
            PeopleClientConfig.builder().withConsumerDefaults().setClientId(
                    ClientFlag.TRIPS).setResultSurface(
                    SharingContainerType.EMAIL_CENTRIC).setAffinityKey(
                    AffinityKey.TRIPS_AFFINITY).setSources(
                    ImmutableSet.of(
                            AffinityType.TRIPS_AFFINITY)).setContactTargets(
                    ImmutableSet.of(
                            IdentifierType.EMAIL)).setProductApp(
                    ProductApp.TRIPS).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder().setEmailScore(
                            SuggestionSource
                                    .TRIPS_AUTOCOMPLETE_PERSON
                    ).setPhoneScore(
                            SuggestionSource
                                    .TRIPS_SUGGESTIONS_PERSON
                    ).setProfileScore(
                            SuggestionSource
                                    .TRIPS_AUTOCOMPLETE_FIELD
                    ).setGroupScore(
                            SuggestionSource
                                    .TRIPS_SUGGESTIONS_FIELD
                    ).build()
            ).setCacheEnabled(
                    true)
                            .setCentricity(
                                    ProfileCentricity.CONTACT_CENTRIC)
                            .setPrefetchEnabled(
                                    true).build();

    /**
     * Not in allConfigs; it serves as the base for eight maps constants. It sets no surface and no
     * suggestion keys, so a variant that does not set keys would carry whatever the sharing
     * defaults hold. Its targets are EMAIL, PROFILE_ID and IN_APP_NOTIFICATION_TARGET, without
     * PHONE_NUMBER. Its client id, MAPS_SHARING, is also passed by mapsSharingConfig, which is the
     * one registered.
     */
    public static final PeopleClientConfig mapsConfig =
            PeopleClientConfig.builder().withSharingDefaults().setClientId(
                    ClientFlag.MAPS_SHARING).setAffinityKey(
                    AffinityKey.MAPS_SHARING_AFFINITY).setContactTargets(
                    ImmutableSet.of(
                            IdentifierType.EMAIL,
                            IdentifierType.PROFILE_ID,
                            IdentifierType.IN_APP_NOTIFICATION_TARGET
                    )
            ).setProductApp(
                    ProductApp.MAPS).setDataSource(
                    AppSource.MAPS).build();

    /**
     * Its target set, EMAIL and PHONE_NUMBER, replaces mapsConfig's three, so PROFILE_ID and
     * IN_APP_NOTIFICATION_TARGET are not passed. mapsLocationSharingConfig reuses the same four
     * MAPS_PLACE_SHARING sources with a wider target set.
     */
    public static final PeopleClientConfig mapsPlaceSharingConfig =
            mapsConfig.toBuilder().setClientId(
                    ClientFlag.MAPS_PLACE_SHARING).setContactTargets(
                    ImmutableSet.of(
                            IdentifierType.EMAIL,
                            IdentifierType.PHONE_NUMBER
                    )
            ).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder().setEmailScore(
                            SuggestionSource
                                    .MAPS_PLACE_SHARING_AUTOCOMPLETE_PERSON
                    ).setPhoneScore(
                            SuggestionSource
                                    .MAPS_PLACE_SHARING_SUGGESTIONS_PERSON
                    ).setProfileScore(
                            SuggestionSource
                                    .MAPS_PLACE_SHARING_AUTOCOMPLETE_FIELD
                    ).setGroupScore(
                            SuggestionSource
                                    .MAPS_PLACE_SHARING_SUGGESTIONS_FIELD
                    ).build()
            ).build();

    /**
     * Uses all four targets: mapsConfig's three plus PHONE_NUMBER. Its suggestion sources are the
     * MAPS_PLACE_SHARING ones, so requests for this client and for mapsPlaceSharingConfig carry
     * the same keys but different targets.
     */
    public static final PeopleClientConfig mapsLocationSharingConfig =
            mapsConfig.toBuilder().setClientId(
                    ClientFlag.MAPS_LOCATION_SHARING).setContactTargets(
                    ImmutableSet.of(
                            IdentifierType.EMAIL,
                            IdentifierType.PHONE_NUMBER,
                            IdentifierType.PROFILE_ID,
                            IdentifierType.IN_APP_NOTIFICATION_TARGET
                    )
            ).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder().setEmailScore(
                            SuggestionSource
                                    .MAPS_PLACE_SHARING_AUTOCOMPLETE_PERSON
                    ).setPhoneScore(
                            SuggestionSource
                                    .MAPS_PLACE_SHARING_SUGGESTIONS_PERSON
                    ).setProfileScore(
                            SuggestionSource
                                    .MAPS_PLACE_SHARING_AUTOCOMPLETE_FIELD
                    ).setGroupScore(
                            SuggestionSource
                                    .MAPS_PLACE_SHARING_SUGGESTIONS_FIELD
                    ).build()
            ).build();

    /**
     * Like mapsLocationSharingConfig in its four targets, but with its own MAPS_JOURNEY_SHARING
     * suggestion sources.
     */
    public static final PeopleClientConfig mapsJourneySharingConfig =
            mapsConfig.toBuilder().setClientId(
                    ClientFlag.MAPS_JOURNEY_SHARING).setContactTargets(
                    ImmutableSet.of(
                            IdentifierType.EMAIL,
                            IdentifierType.PHONE_NUMBER,
                            IdentifierType.PROFILE_ID,
                            IdentifierType.IN_APP_NOTIFICATION_TARGET
                    )
            ).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder().setEmailScore(
                            SuggestionSource
                                    .MAPS_JOURNEY_SHARING_AUTOCOMPLETE_PERSON
                    ).setPhoneScore(
                            SuggestionSource
                                    .MAPS_JOURNEY_SHARING_SUGGESTIONS_PERSON
                    ).setProfileScore(
                            SuggestionSource
                                    .MAPS_JOURNEY_SHARING_AUTOCOMPLETE_FIELD
                    ).setGroupScore(
                            SuggestionSource
                                    .MAPS_JOURNEY_SHARING_SUGGESTIONS_FIELD
                    ).build()
            ).build();

    /**
     * Has the same two-target set as mapsPlaceSharingConfig, EMAIL and PHONE_NUMBER, with its own
     * MAPS_PLAN_SHARING sources.
     */
    public static final PeopleClientConfig mapsPlanSharingConfig =
            mapsConfig.toBuilder().setClientId(
                    ClientFlag.MAPS_PLAN_SHARING).setContactTargets(
                    ImmutableSet.of(
                            IdentifierType.EMAIL,
                            IdentifierType.PHONE_NUMBER
                    )
            ).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder().setEmailScore(
                            SuggestionSource
                                    .MAPS_PLAN_SHARING_AUTOCOMPLETE_PERSON
                    ).setPhoneScore(
                            SuggestionSource
                                    .MAPS_PLAN_SHARING_SUGGESTIONS_PERSON
                    ).setProfileScore(
                            SuggestionSource
                                    .MAPS_PLAN_SHARING_AUTOCOMPLETE_FIELD
                    ).setGroupScore(
                            SuggestionSource
                                    .MAPS_PLAN_SHARING_SUGGESTIONS_FIELD
                    ).build()
            ).build();

    /**
     * Two targets, EMAIL and PHONE_NUMBER, with the MAPS_OTHER_SHARING suggestion sources.
     * mapsGeneralSharingConfig uses the same sources.
     */
    public static final PeopleClientConfig mapsOtherSharingConfig =
            mapsConfig.toBuilder().setClientId(
                    ClientFlag.MAPS_OTHER_SHARING).setContactTargets(
                    ImmutableSet.of(
                            IdentifierType.EMAIL,
                            IdentifierType.PHONE_NUMBER
                    )
            ).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder().setEmailScore(
                            SuggestionSource
                                    .MAPS_OTHER_SHARING_AUTOCOMPLETE_PERSON
                    ).setPhoneScore(
                            SuggestionSource
                                    .MAPS_OTHER_SHARING_SUGGESTIONS_PERSON
                    ).setProfileScore(
                            SuggestionSource
                                    .MAPS_OTHER_SHARING_AUTOCOMPLETE_FIELD
                    ).setGroupScore(
                            SuggestionSource
                                    .MAPS_OTHER_SHARING_SUGGESTIONS_FIELD
                    ).build()
            ).build();

    /**
     * Shares the MAPS_OTHER_SHARING suggestion sources with mapsOtherSharingConfig but widens the
     * targets to all four, adding PROFILE_ID and IN_APP_NOTIFICATION_TARGET.
     */
    public static final PeopleClientConfig mapsGeneralSharingConfig =
            mapsConfig.toBuilder().setClientId(
                    ClientFlag.MAPS_GENERAL_SHARING).setContactTargets(
                    ImmutableSet.of(
                            IdentifierType.EMAIL,
                            IdentifierType.PHONE_NUMBER,
                            IdentifierType.PROFILE_ID,
                            IdentifierType.IN_APP_NOTIFICATION_TARGET
                    )
            ).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder().setEmailScore(
                            SuggestionSource
                                    .MAPS_OTHER_SHARING_AUTOCOMPLETE_PERSON
                    ).setPhoneScore(
                            SuggestionSource
                                    .MAPS_OTHER_SHARING_SUGGESTIONS_PERSON
                    ).setProfileScore(
                            SuggestionSource
                                    .MAPS_OTHER_SHARING_AUTOCOMPLETE_FIELD
                    ).setGroupScore(
                            SuggestionSource
                                    .MAPS_OTHER_SHARING_SUGGESTIONS_FIELD
                    ).build()
            ).build();

    /**
     * Uses the sharing defaults with a single NEWS_AFFINITY source, all four target types, data
     * source NEWS_360 and surface EMAIL_CENTRIC_WITH_BLOCKS. The suggestion setters are called in
     * the order group, phone, profile, email, and each still fills its own slot. It merges no
     * experiments.
     */
    public static final PeopleClientConfig newsConfig =
            PeopleClientConfig.builder().withSharingDefaults().setClientId(
                    ClientFlag.NEWS).setAffinityKey(
                    AffinityKey.NEWS_AFFINITY).setSources(
                    ImmutableSet.of(
                            AffinityType.NEWS_AFFINITY)).setContactTargets(
                    ImmutableSet.of(
                            IdentifierType.EMAIL,
                            IdentifierType.PHONE_NUMBER,
                            IdentifierType.PROFILE_ID,
                            IdentifierType.IN_APP_NOTIFICATION_TARGET
                    )
            ).setDataSource(
                    AppSource.NEWS_360)
                            .setResultSurface(
                                    SharingContainerType.EMAIL_CENTRIC_WITH_BLOCKS)
                            .setProductApp(
                                    ProductApp.PLAY_NEWSSTAND)
                            .setSuggestionKeys(
                                    new SocialAffinityAllEventSourceBuilder()
                                            .setGroupScore(
                                                    SuggestionSource
                                                            .NEWS_SUGGESTIONS_FIELD
                                            )
                                            .setPhoneScore(
                                                    SuggestionSource
                                                            .NEWS_SUGGESTIONS_PERSON
                                            )
                                            .setProfileScore(
                                                    SuggestionSource
                                                            .NEWS_AUTOCOMPLETE_FIELD
                                            )
                                            .setEmailScore(
                                                    SuggestionSource
                                                            .NEWS_AUTOCOMPLETE_PERSON
                                            )
                                            .build()
                            ).build();

    /**
     * PHONE_NUMBER is the only target, and centricity is CONTACT_CENTRIC. It merges the same four
     * FILTER_* experiments that most consumer configs here use.
     */
    public static final PeopleClientConfig voiceConfig =
            PeopleClientConfig.builder().withConsumerDefaults().setClientId(
                    ClientFlag.GOOGLE_VOICE).setAffinityKey(
                    AffinityKey.GOOGLE_VOICE_AFFINITY).setContactTargets(
                    ImmutableSet.of(
                            IdentifierType.PHONE_NUMBER
                    )
            ).setResultSurface(
                    SharingContainerType.VOICE).setProductApp(
                    ProductApp.GOOGLE_VOICE).setCentricity(
                    ProfileCentricity.CONTACT_CENTRIC)
                            .setSuggestionKeys(
                                    new SocialAffinityAllEventSourceBuilder().setEmailScore(
                                            SuggestionSource
                                                    .VOICE_CALL_AUTOCOMPLETE_PERSON
                                    ).setPhoneScore(
                                            SuggestionSource
                                                    .VOICE_CALL_SUGGESTIONS_PERSON
                                    ).setProfileScore(
                                            SuggestionSource
                                                    .VOICE_CALL_AUTOCOMPLETE_FIELD
                                    ).setGroupScore(
                                            SuggestionSource
                                                    .VOICE_CALL_SUGGESTIONS_FIELD
                                    ).build()
                            ).mergeExperiments(
                    new NameSetBuilder().set(
                            PeopleExperiment.FILTER_BLOCKED_CONTACTS, true).set(PeopleExperiment.FILTER_OWN_ACCOUNT, true).set(
                            PeopleExperiment.FILTER_DUPLICATE_FIELDS, true).set(PeopleExperiment.FILTER_INVALID_FIELDS, true).build()
            ).build();

    /**
     * Sets neither a surface nor contact targets, so both come from withDomainDefaults(). It
     * allows up to 50 results, ranks by AFFINITY and turns caching on without setting refresh or
     * expiry values, and it merges no experiments. ProductApp.JAM is set last in the chain, after
     * the suggestion keys.
     */
    public static final PeopleClientConfig jamConfig =
            PeopleClientConfig.builder().withDomainDefaults().setAffinityKey(
                    AffinityKey.JAM_AFFINITY).setClientId(
                    ClientFlag.JAM).setMaxResults(
                    50).setRankingMode(
                    RankingMode.AFFINITY).setCacheEnabled(
                    true).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder().setEmailScore(
                            SuggestionSource.JAM_AUTOCOMPLETE_PERSON
                    ).setPhoneScore(
                            SuggestionSource.JAM_SUGGESTIONS_PERSON
                    ).setProfileScore(
                            SuggestionSource.JAM_AUTOCOMPLETE_FIELD
                    ).setGroupScore(
                            SuggestionSource.JAM_SUGGESTIONS_FIELD
                    ).build()
            ).setProductApp(ProductApp.JAM).build();

    /**
     * Built on the sharing defaults with maxResults 5, EMAIL and PHONE_NUMBER targets and the
     * SENDKIT surface, together with the four FILTER_* experiments.
     */
    public static final PeopleClientConfig societyConfig =
            PeopleClientConfig.builder().withSharingDefaults().setAffinityKey(
                    AffinityKey.SOCIETY_AFFINITY).setContactTargets(
                    ImmutableSet.of(
                            IdentifierType.EMAIL,
                            IdentifierType.PHONE_NUMBER
                    )
            ).setClientId(
                    ClientFlag.SOCIETY).setMaxResults(
                    5).setResultSurface(
                    SharingContainerType.SENDKIT).setProductApp(
                    ProductApp.SOCIETY).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder().setEmailScore(
                            SuggestionSource
                                    .SOCIETY_AUTOCOMPLETE_PERSON
                    ).setPhoneScore(
                            SuggestionSource
                                    .SOCIETY_SUGGESTIONS_PERSON
                    ).setProfileScore(
                            SuggestionSource
                                    .SOCIETY_AUTOCOMPLETE_FIELD
                    ).setGroupScore(
                            SuggestionSource
                                    .SOCIETY_SUGGESTIONS_FIELD
                    ).build()
            ).mergeExperiments(
                    new NameSetBuilder().set(
                            PeopleExperiment.FILTER_BLOCKED_CONTACTS, true).set(PeopleExperiment.FILTER_OWN_ACCOUNT, true).set(
                            PeopleExperiment.FILTER_DUPLICATE_FIELDS, true).set(PeopleExperiment.FILTER_INVALID_FIELDS, true).build()
            ).build();

    /**
     * Not in allConfigs, and it sets no suggestion keys. Its client id, GALLERY_SHARE, is the same
     * one galleryShareConfig passes, and galleryCommentsConfig also derives from it. Both derived
     * constants inherit local-only true, GALLERY_AFFINITY and ProductApp.IMPROV.
     */
    public static final PeopleClientConfig galleryConfig =
            PeopleClientConfig.builder().withDomainDefaults().setClientId(
                    ClientFlag.GALLERY_SHARE).setResultSurface(
                    SharingContainerType.MINIMAL_DOMAIN).setAffinityKey(
                    AffinityKey.GALLERY_AFFINITY).setProductApp(
                    ProductApp.IMPROV).setLocalOnly(
                    true).build();

    /**
     * Passes the client id and surface galleryConfig already set, so the only new settings here
     * are the four GALLERY_SHARE suggestion sources.
     */
    public static final PeopleClientConfig galleryShareConfig =
            galleryConfig.toBuilder().setClientId(
                    ClientFlag.GALLERY_SHARE).setResultSurface(
                    SharingContainerType.MINIMAL_DOMAIN).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder().setEmailScore(
                            SuggestionSource
                                    .GALLERY_SHARE_AUTOCOMPLETE_PERSON
                    ).setPhoneScore(
                            SuggestionSource
                                    .GALLERY_SHARE_SUGGESTIONS_PERSON
                    ).setProfileScore(
                            SuggestionSource
                                    .GALLERY_SHARE_AUTOCOMPLETE_FIELD
                    ).setGroupScore(
                            SuggestionSource
                                    .GALLERY_SHARE_SUGGESTIONS_FIELD
                    ).build()
            ).build();

    /**
     * Switches to SharingContainerType.MINIMAL_PERSON_ONLY; the in-app-only setting comes from
     * galleryConfig.
     */
    public static final PeopleClientConfig galleryCommentsConfig =
            galleryConfig.toBuilder().setClientId(
                    ClientFlag.GALLERY_COMMENTS).setResultSurface(
                    SharingContainerType.MINIMAL_PERSON_ONLY).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder().setEmailScore(
                            SuggestionSource
                                    .GALLERY_COMMENTS_AUTOCOMPLETE_PERSON
                    ).setPhoneScore(
                            SuggestionSource
                                    .GALLERY_COMMENTS_SUGGESTIONS_PERSON
                    ).setProfileScore(
                            SuggestionSource
                                    .GALLERY_COMMENTS_AUTOCOMPLETE_FIELD
                    ).setGroupScore(
                            SuggestionSource
                                    .GALLERY_COMMENTS_SUGGESTIONS_FIELD
                    ).build()
            ).build();

    // Keeps the photos client id, so it shares the id of photosConfig.
    public static final PeopleClientConfig photosSuggestedConfig =
            photosConfig.toBuilder().setCacheExpiryMillis(
                    TWO_WEEKS_MILLIS).build();

    /**
     * Builds on photosSuggestedConfig and switches the affinity key to PHOTOS_SUGGESTED_TARGETS.
     * It sets ranking mode AFFINITY, the same value photosConfig already chose.
     * addContactTarget(GROUP) extends the inherited EMAIL, PHONE_NUMBER and
     * IN_APP_NOTIFICATION_TARGET set to four types. It keeps the PHOTOS surface, the photos
     * suggestion sources and the two-week expiry.
     */
    public static final PeopleClientConfig photosSuggestedTargetsConfig =
            photosSuggestedConfig.toBuilder().setAffinityKey(
                    AffinityKey
                            .PHOTOS_SUGGESTED_TARGETS)
                            .setRankingMode(
                                    RankingMode.AFFINITY)
                            .setClientId(
                                    ClientFlag.PHOTOS_SUGGESTED_TARGETS).addContactTarget(
                    IdentifierType.GROUP).build();

    /**
     * Its contact target set holds only IN_APP_NOTIFICATION_TARGET, so the GROUP target its base
     * added is not passed on. It adds setLocalOnly(true) and the in-app-only affinity key, and
     * keeps the base's photos suggestion sources.
     */
    public static final PeopleClientConfig photosSuggestedInAppConfig =
            photosSuggestedTargetsConfig.toBuilder().setAffinityKey(
                    AffinityKey
                            .PHOTOS_SUGGESTED_TARGETS_IN_APP_ONLY).setClientId(
                    ClientFlag.PHOTOS_SUGGESTED_TARGETS_IN_APP).setLocalOnly(
                    true).setContactTargets(
                    ImmutableSet.of(
                            IdentifierType
                                    .IN_APP_NOTIFICATION_TARGET))
                                            .build();

    /**
     * Derives from photosSuggestedConfig, not from photosSuggestedTargetsConfig, so it does not
     * pick up the GROUP target. Its target set is EMAIL only, and it uses the PHOTOS_EASY_SHARING
     * surface with the shared flag on. Its merge config uses REMOVE_WITHOUT_CONTACT_INFO as both
     * adder and remover. The in-app variant below inherits all of these.
     */
    public static final PeopleClientConfig photosEasySharingConfig =
            photosSuggestedConfig.toBuilder().setAffinityKey(
                    AffinityKey
                            .PHOTOS_SUGGESTED_TARGETS).setRankingMode(
                    RankingMode.AFFINITY).setClientId(
                    ClientFlag.PHOTOS_EASY_SHARING).setResultSurface(
                    SharingContainerType.PHOTOS_EASY_SHARING).setSharedFlag(
                    true).setContactTargets(
                    ImmutableSet.of(
                            IdentifierType.EMAIL)).setMergeConfig(
                    MergeConfig.newBuilder()
                            .setAdder(MergeStrategies.REMOVE_WITHOUT_CONTACT_INFO).setRemover(MergeStrategies.REMOVE_WITHOUT_CONTACT_INFO).build()
            ).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder().setEmailScore(
                            SuggestionSource
                                    .PHOTOS_EASY_SHARING_SENDKIT_AUTOCOMPLETE_PERSON
                    ).setPhoneScore(
                            SuggestionSource
                                    .PHOTOS_EASY_SHARING_SENDKIT_SUGGESTIONS_PERSON
                    ).setProfileScore(
                            SuggestionSource
                                    .PHOTOS_EASY_SHARING_SENDKIT_AUTOCOMPLETE_FIELD
                    ).setGroupScore(
                            SuggestionSource
                                    .PHOTOS_EASY_SHARING_SENDKIT_SUGGESTIONS_FIELD
                    ).build()
            ).build();

    /**
     * Keeps its base's surface, shared flag, merge config and easy-sharing suggestion sources. It
     * adds the in-app-only affinity key and local-only true, and narrows the targets to
     * IN_APP_NOTIFICATION_TARGET.
     */
    public static final PeopleClientConfig photosEasySharingInAppConfig =
            photosEasySharingConfig.toBuilder().setAffinityKey(
                    AffinityKey
                            .PHOTOS_SUGGESTED_TARGETS_IN_APP_ONLY).setClientId(
                    ClientFlag.PHOTOS_EASY_SHARING_IN_APP).setLocalOnly(
                    true).setContactTargets(
                    ImmutableSet.of(
                            IdentifierType
                                    .IN_APP_NOTIFICATION_TARGET))
                                            .build();

    /**
     * Derives straight from photosConfig. It passes TWO_WEEKS_MILLIS to setCacheExpiryMillis, the
     * value photosConfig already set, so the expiry stays 1,209,600,000 ms. It keeps the
     * PHOTOS_SUGGESTIONS_AFFINITY key and the three photos targets, and replaces only the client
     * id and suggestion sources.
     */
    public static final PeopleClientConfig photosAssistantConfig =
            photosConfig.toBuilder().setClientId(
                    ClientFlag.PHOTOS_ASSISTANT).setCacheExpiryMillis(
                    TWO_WEEKS_MILLIS).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder().setEmailScore(
                            SuggestionSource
                                    .PHOTOS_ASSISTANT_SENDKIT_AUTOCOMPLETE_PERSON
                    ).setPhoneScore(
                            SuggestionSource
                                    .PHOTOS_ASSISTANT_SENDKIT_SUGGESTIONS_PERSON
                    ).setProfileScore(
                            SuggestionSource
                                    .PHOTOS_ASSISTANT_SENDKIT_AUTOCOMPLETE_FIELD
                    ).setGroupScore(
                            SuggestionSource
                                    .PHOTOS_ASSISTANT_SENDKIT_SUGGESTIONS_FIELD
                    ).build()
            ).build();

    /**
     * Applies the same three in-app overrides as the other *InApp constants to
     * photosAssistantConfig: the in-app-only affinity key, local-only true and
     * IN_APP_NOTIFICATION_TARGET as the sole target.
     */
    public static final PeopleClientConfig photosAssistantInAppConfig =
            photosAssistantConfig.toBuilder().setAffinityKey(
                    AffinityKey
                            .PHOTOS_SUGGESTED_TARGETS_IN_APP_ONLY).setClientId(
                    ClientFlag.PHOTOS_ASSISTANT_IN_APP).setLocalOnly(
                    true).setContactTargets(
                    ImmutableSet.of(
                            IdentifierType
                                    .IN_APP_NOTIFICATION_TARGET))
                                            .build();

    /**
     * Both arguments match what walletConfig already passed: client id WALLET_REQUEST and the same
     * four WALLET_REQUEST sources. Its settings therefore equal walletConfig's. Only this constant
     * is in allConfigs, so the constructor's duplicate check never sees both.
     */
    public static final PeopleClientConfig walletRequestConfig =
            walletConfig.toBuilder().setClientId(
                    ClientFlag.WALLET_REQUEST).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder().setEmailScore(
                            SuggestionSource
                                    .WALLET_REQUEST_AUTOCOMPLETE_PERSON
                    ).setPhoneScore(
                            SuggestionSource
                                    .WALLET_REQUEST_SUGGESTIONS_PERSON
                    ).setProfileScore(
                            SuggestionSource
                                    .WALLET_REQUEST_AUTOCOMPLETE_FIELD
                    ).setGroupScore(
                            SuggestionSource
                                    .WALLET_REQUEST_SUGGESTIONS_FIELD
                    ).build()
            ).build();

    /**
     * Widens walletConfig's EMAIL-only targets to EMAIL and PHONE_NUMBER and uses the WALLET_SEND
     * suggestion sources. maxResults 10, device contacts off, FIELD_FLATTENED and the four filter
     * experiments are inherited.
     */
    public static final PeopleClientConfig walletSendConfig =
            walletConfig.toBuilder().setClientId(
                    ClientFlag.WALLET_SEND).setContactTargets(
                    ImmutableSet.of(
                            IdentifierType.EMAIL,
                            IdentifierType.PHONE_NUMBER
                    )
            ).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder().setEmailScore(
                            SuggestionSource
                                    .WALLET_SEND_AUTOCOMPLETE_PERSON
                    ).setPhoneScore(
                            SuggestionSource
                                    .WALLET_SEND_SUGGESTIONS_PERSON
                    ).setProfileScore(
                            SuggestionSource
                                    .WALLET_SEND_AUTOCOMPLETE_FIELD
                    ).setGroupScore(
                            SuggestionSource
                                    .WALLET_SEND_SUGGESTIONS_FIELD
                    ).build()
            ).build();

    /**
     * Registered under client id EMERGENCY_ASSIST with its own affinity key and data source. It
     * allows up to 50 results and ranks by AFFINITY, with prefetch and caching both on but no
     * refresh or expiry set. It has three targets and merges the four FILTER_* experiments.
     */
    public static final PeopleClientConfig pomeroyConfig =
            PeopleClientConfig.builder().withConsumerDefaults().setAffinityKey(
                    AffinityKey.POMEROY_AFFINITY).setContactTargets(
                    ImmutableSet.of(
                            IdentifierType.EMAIL,
                            IdentifierType.PHONE_NUMBER,
                            IdentifierType.IN_APP_NOTIFICATION_TARGET
                    )
            ).setClientId(
                    ClientFlag.EMERGENCY_ASSIST).setMaxResults(
                    50).setRankingMode(
                    RankingMode.AFFINITY).setDataSource(
                    AppSource.POMEROY).setResultSurface(
                    SharingContainerType.EMERGENCY_ASSIST).setPrefetchEnabled(
                    true).setCacheEnabled(true).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder().setEmailScore(
                            SuggestionSource
                                    .POMEROY_AUTOCOMPLETE_PERSON
                    ).setPhoneScore(
                            SuggestionSource
                                    .POMEROY_SUGGESTIONS_PERSON
                    ).setProfileScore(
                            SuggestionSource
                                    .POMEROY_AUTOCOMPLETE_FIELD
                    ).setGroupScore(
                            SuggestionSource
                                    .POMEROY_SUGGESTIONS_FIELD
                    ).build()
            ).setProductApp(
                    ProductApp.EMERGENCY_ASSIST).mergeExperiments(
                    new NameSetBuilder().set(
                            PeopleExperiment.FILTER_BLOCKED_CONTACTS, true).set(PeopleExperiment.FILTER_OWN_ACCOUNT, true).set(
                            PeopleExperiment.FILTER_DUPLICATE_FIELDS, true).set(PeopleExperiment.FILTER_INVALID_FIELDS, true).build()
            ).build();

    /**
     * maxResults 500 paired with DataCompleteness.FULL is the largest limit in this class.
     */
    public static final PeopleClientConfig alloConfig =
            PeopleClientConfig.builder().withConsumerDefaults().setClientId(
                    ClientFlag.ALLO).setAffinityKey(
                    AffinityKey.ALLO_AFFINITY).setContactTargets(
                    ImmutableSet.of(
                            IdentifierType.PHONE_NUMBER
                    )
            ).setProductApp(
                    ProductApp.ALLO).setMaxResults(
                    500).setDataCompleteness(
                    DataCompleteness.FULL).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder().setEmailScore(
                            SuggestionSource.ALLO_AUTOCOMPLETE_PERSON
                    ).setProfileScore(
                            SuggestionSource.ALLO_AUTOCOMPLETE_FIELD
                    ).setPhoneScore(
                            SuggestionSource.ALLO_SUGGESTIONS_PERSON
                    ).setGroupScore(
                            SuggestionSource.ALLO_SUGGESTIONS_FIELD
                    ).build()
            ).setPrefetchEnabled(
                    true).build();

    /**
     * Passes client id MAPS_SHARING, the same one mapsConfig set. Because only this constant is in
     * allConfigs, lookups for that id return this one. It adds PHONE_NUMBER to mapsConfig's three
     * targets and supplies the MAPS_SHARING suggestion sources. mapsEtaSharingConfig derives from
     * it.
     */
    public static final PeopleClientConfig mapsSharingConfig =
            mapsConfig.toBuilder().setClientId(
                    ClientFlag.MAPS_SHARING).setContactTargets(
                    ImmutableSet.of(
                            IdentifierType.EMAIL,
                            IdentifierType.PHONE_NUMBER,
                            IdentifierType.PROFILE_ID,
                            IdentifierType.IN_APP_NOTIFICATION_TARGET
                    )
            ).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder().setEmailScore(
                            SuggestionSource
                                    .MAPS_SHARING_AUTOCOMPLETE_PERSON
                    ).setPhoneScore(
                            SuggestionSource
                                    .MAPS_SHARING_SUGGESTIONS_PERSON
                    ).setProfileScore(
                            SuggestionSource
                                    .MAPS_SHARING_AUTOCOMPLETE_FIELD
                    ).setGroupScore(
                            SuggestionSource
                                    .MAPS_SHARING_SUGGESTIONS_FIELD
                    ).build()
            ).build();

    /**
     * Derives from mapsSharingConfig rather than mapsConfig, so it inherits the four-target set
     * including PHONE_NUMBER. Only the client id and the MAPS_ETA_SHARING sources change.
     */
    public static final PeopleClientConfig mapsEtaSharingConfig =
            mapsSharingConfig.toBuilder().setClientId(
                    ClientFlag.MAPS_ETA_SHARING).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder().setEmailScore(
                            SuggestionSource
                                    .MAPS_ETA_SHARING_AUTOCOMPLETE_PERSON
                    ).setPhoneScore(
                            SuggestionSource
                                    .MAPS_ETA_SHARING_SUGGESTIONS_PERSON
                    ).setProfileScore(
                            SuggestionSource
                                    .MAPS_ETA_SHARING_AUTOCOMPLETE_FIELD
                    ).setGroupScore(
                            SuggestionSource
                                    .MAPS_ETA_SHARING_SUGGESTIONS_FIELD
                    ).build()
            ).build();

    /**
     * Derives from mapsConfig, so its targets are EMAIL, PROFILE_ID and
     * IN_APP_NOTIFICATION_TARGET, without PHONE_NUMBER. It sets FIELD_FLATTENED, the shared flag
     * and maxResults 100. Its phone and group sources are the plain PERSON and FIELD variants
     * rather than SUGGESTIONS_* ones.
     */
    public static final PeopleClientConfig mapsCarJourneySharingConfig =
            mapsConfig.toBuilder().setClientId(
                    ClientFlag.MAPS_CAR_JOURNEY_SHARING).setFieldMode(
                    MergeMode.FIELD_FLATTENED).setSharedFlag(
                    true).setMaxResults(
                    100).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder().setEmailScore(
                            SuggestionSource
                                    .MAPS_CAR_JOURNEY_SHARING_AUTOCOMPLETE_PERSON
                    ).setPhoneScore(
                            SuggestionSource
                                    .MAPS_CAR_JOURNEY_SHARING_PERSON
                    ).setProfileScore(
                            SuggestionSource
                                    .MAPS_CAR_JOURNEY_SHARING_AUTOCOMPLETE_FIELD
                    ).setGroupScore(
                            SuggestionSource
                                    .MAPS_CAR_JOURNEY_SHARING_FIELD
                    ).build()
            ).build();

    /**
     * Sets no suggestion keys, so the score sources come from withConsumerDefaults(). It uses the
     * MINIMAL_DOMAIN surface, EMAIL and PHONE_NUMBER targets and the four FILTER_* experiments.
     */
    public static final PeopleClientConfig myBusinessConfig =
            PeopleClientConfig.builder().withConsumerDefaults().setClientId(
                    ClientFlag.MY_BUSINESS).setAffinityKey(
                    AffinityKey.MY_BUSINESS_AFFINITY).setContactTargets(
                    ImmutableSet.of(
                            IdentifierType.EMAIL,
                            IdentifierType.PHONE_NUMBER
                    )
            ).setResultSurface(
                    SharingContainerType.MINIMAL_DOMAIN).setProductApp(
                    ProductApp.VEGA).mergeExperiments(
                    new NameSetBuilder().set(
                            PeopleExperiment.FILTER_BLOCKED_CONTACTS, true).set(PeopleExperiment.FILTER_OWN_ACCOUNT, true).set(
                            PeopleExperiment.FILTER_DUPLICATE_FIELDS, true).set(PeopleExperiment.FILTER_INVALID_FIELDS, true).build()
            ).build();

    /**
     * Base for tezHomeConfig, tezAutocompleteConfig and tezRechargeConfig, and registered itself.
     * It sets no suggestion keys. All four constants share the CONTENT_SHARING_DEFAULT surface,
     * data source KABOO, PROFILE_CENTRIC centricity and prefetch on.
     */
    public static final PeopleClientConfig tezConfig =
            PeopleClientConfig.builder().withConsumerDefaults().setClientId(
                    ClientFlag.TEZ).setAffinityKey(
                    AffinityKey.TEZ_AFFINITY).setContactTargets(
                    ImmutableSet.of(
                            IdentifierType.EMAIL,
                            IdentifierType.PHONE_NUMBER,
                            IdentifierType.PROFILE_ID,
                            IdentifierType.IN_APP_NOTIFICATION_TARGET
                    )
            )
                    .setResultSurface(
                            SharingContainerType.CONTENT_SHARING_DEFAULT)
                    .setDataSource(
                            AppSource.KABOO).setProductApp(
                    ProductApp.PAISA).setCentricity(
                    ProfileCentricity.PROFILE_CENTRIC).setPrefetchEnabled(
                    true).build();

    /**
     * Only the client id and suggestion sources differ from tezConfig. It keeps tezConfig's four
     * targets and prefetch setting.
     */
    public static final PeopleClientConfig tezHomeConfig =
            tezConfig.toBuilder().setClientId(
                    ClientFlag.TEZ_HOME).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder().setEmailScore(
                            SuggestionSource.TEZ_HOME_AUTOCOMPLETE_PERSON
                    ).setPhoneScore(
                            SuggestionSource.TEZ_HOME_SUGGESTIONS_PERSON
                    ).setProfileScore(
                            SuggestionSource.TEZ_HOME_AUTOCOMPLETE_FIELD
                    ).setGroupScore(
                            SuggestionSource.TEZ_HOME_SUGGESTIONS_FIELD
                    ).build()
            ).build();

    /**
     * Adds setIncludeDeviceContacts(false); its siblings keep whatever withConsumerDefaults()
     * chose for device contacts. It also sets its own TEZ_* suggestion sources.
     */
    public static final PeopleClientConfig tezAutocompleteConfig =
            tezConfig.toBuilder().setClientId(ClientFlag.TEZ_AUTOCOMPLETE).setIncludeDeviceContacts(
                    false).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder().setEmailScore(
                            SuggestionSource
                                    .TEZ_AUTOCOMPLETE_PERSON).setPhoneScore(
                            SuggestionSource
                                    .TEZ_SUGGESTIONS_PERSON).setProfileScore(
                            SuggestionSource
                                    .TEZ_AUTOCOMPLETE_FIELD).setGroupScore(
                            SuggestionSource
                                    .TEZ_SUGGESTIONS_FIELD).build()
            ).build();

    /**
     * Narrows the targets from tezConfig's four to PHONE_NUMBER alone and sets the TEZ_RECHARGE
     * suggestion sources.
     */
    public static final PeopleClientConfig tezRechargeConfig =
            tezConfig.toBuilder().setClientId(
                    ClientFlag.TEZ_RECHARGE).setContactTargets(
                    ImmutableSet.of(
                            IdentifierType.PHONE_NUMBER
                    )
            ).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder().setEmailScore(
                            SuggestionSource
                                    .TEZ_RECHARGE_AUTOCOMPLETE_PERSON
                    ).setPhoneScore(
                            SuggestionSource
                                    .TEZ_RECHARGE_SUGGESTIONS_PERSON
                    ).setProfileScore(
                            SuggestionSource
                                    .TEZ_RECHARGE_AUTOCOMPLETE_FIELD
                    ).setGroupScore(
                            SuggestionSource
                                    .TEZ_RECHARGE_SUGGESTIONS_FIELD
                    ).build()
            ).build();

    /**
     * Uses ProductApp.WALLET, the same product app as the wallet constants, but is built
     * separately with maxResults 15 and the MINIMAL_DOMAIN_GLOBAL surface. It merges only
     * DOMAIN_FILTERING, not the four FILTER_* experiments the wallet constants carry.
     */
    public static final PeopleClientConfig payConfig =
            PeopleClientConfig.builder().withConsumerDefaults().setAffinityKey(
                    AffinityKey.PAY_AFFINITY).setContactTargets(
                    ImmutableSet.of(
                            IdentifierType.EMAIL,
                            IdentifierType.PHONE_NUMBER
                    )
            ).setClientId(
                    ClientFlag.PAY).setMaxResults(
                    15).setResultSurface(
                    SharingContainerType.MINIMAL_DOMAIN_GLOBAL).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder().setEmailScore(
                            SuggestionSource.PAY_AUTOCOMPLETE_PERSON
                    ).setPhoneScore(
                            SuggestionSource.PAY_SUGGESTIONS_PERSON
                    ).setProfileScore(
                            SuggestionSource.PAY_AUTOCOMPLETE_FIELD
                    ).setGroupScore(
                            SuggestionSource.PAY_SUGGESTIONS_FIELD
                    ).build()
            ).setProductApp(ProductApp.WALLET).setPrefetchEnabled(true).mergeExperiments(
                    new NameSetBuilder().set(
                            PeopleExperiment.DOMAIN_FILTERING, true).build()).build();

    /**
     * Uses the domain defaults and sets no contact targets, so those come from
     * withDomainDefaults(). The surface is EMAIL_CENTRIC_WITH_BLOCKS, and it merges the four
     * FILTER_* experiments.
     */
    public static final PeopleClientConfig googleHomeConfig =
            PeopleClientConfig.builder().withDomainDefaults().setClientId(
                    ClientFlag.GOOGLE_HOME).setAffinityKey(
                    AffinityKey.GOOGLE_HOME_APP_AFFINITY).setResultSurface(
                    SharingContainerType.EMAIL_CENTRIC_WITH_BLOCKS).setProductApp(
                    ProductApp.CHROMECAST).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder().setEmailScore(
                            SuggestionSource
                                    .GOOGLE_HOME_AUTOCOMPLETE_PERSON
                    ).setPhoneScore(
                            SuggestionSource
                                    .GOOGLE_HOME_SUGGESTIONS_PERSON
                    ).setProfileScore(
                            SuggestionSource
                                    .GOOGLE_HOME_AUTOCOMPLETE_FIELD
                    ).setGroupScore(
                            SuggestionSource
                                    .GOOGLE_HOME_SUGGESTIONS_FIELD
                    ).build()
            ).mergeExperiments(
                    new NameSetBuilder().set(
                            PeopleExperiment.FILTER_BLOCKED_CONTACTS, true).set(PeopleExperiment.FILTER_OWN_ACCOUNT, true).set(
                            PeopleExperiment.FILTER_DUPLICATE_FIELDS, true).set(PeopleExperiment.FILTER_INVALID_FIELDS, true).build()
            ).build();

    /**
     * Domain defaults with a single-element ANDROID_EMERGENCY_AFFINITY source set and EMAIL as the
     * only target. The suggestion setters start with the group slot, and the four FILTER_*
     * experiments are merged.
     */
    public static final PeopleClientConfig androidEmergencyConfig =
            PeopleClientConfig.builder().withDomainDefaults().setClientId(
                    ClientFlag.ANDROID_EMERGENCY).setAffinityKey(
                    AffinityKey.ANDROID_EMERGENCY_AFFINITY).setSources(
                    ImmutableSet.of(
                            AffinityType.ANDROID_EMERGENCY_AFFINITY
                    )
            ).setContactTargets(
                    ImmutableSet.of(
                            IdentifierType.EMAIL)).setResultSurface(
                    SharingContainerType.EMAIL_CENTRIC_WITH_BLOCKS).setProductApp(
                    ProductApp.ANDROID_EMERGENCY).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder().setGroupScore(
                            SuggestionSource
                                    .EMERGENCY_CONTACT_SUGGEST_SUGGESTIONS_FIELD
                    ).setPhoneScore(
                            SuggestionSource
                                    .EMERGENCY_CONTACT_SUGGEST_SUGGESTIONS_PERSON
                    ).setProfileScore(
                            SuggestionSource
                                    .EMERGENCY_CONTACT_SUGGEST_AUTOCOMPLETE_FIELD
                    ).setEmailScore(
                            SuggestionSource
                                    .EMERGENCY_CONTACT_SUGGEST_AUTOCOMPLETE_PERSON
                    ).build()
            ).mergeExperiments(
                    new NameSetBuilder().set(
                            PeopleExperiment.FILTER_BLOCKED_CONTACTS, true).set(PeopleExperiment.FILTER_OWN_ACCOUNT, true).set(
                            PeopleExperiment.FILTER_DUPLICATE_FIELDS, true).set(PeopleExperiment.FILTER_INVALID_FIELDS, true).build()
            ).build();

    /**
     * Base of testSchedulerConfig. It sets expiry -1L and a refresh of ONE_DAY_MILLIS before
     * enabling the cache. It allows up to 10 results, joins with TLS_FILL_FIELD and calls
     * setLegacy(false). Its suggestion sources pair up: group and profile share
     * GMAIL_COMPOSE_AUTOCOMPLETE_FIELD, and phone and email share
     * GMAIL_COMPOSE_AUTOCOMPLETE_PERSON. The FILTER_* experiments are listed in reverse order, and
     * setDataCompleteness(FULL) is applied last.
     */
    public static final PeopleClientConfig gmailComposeConfig =
            PeopleClientConfig.builder().withDomainDefaults().setAffinityKey(
                    AffinityKey.GMAIL_COMPOSE).setClientId(
                    ClientFlag.GMAIL_COMPOSE).setCacheExpiryMillis(
                    -1L).setCacheRefreshMillis(
                    ONE_DAY_MILLIS).setMaxResults(
                    10).setResultSurface(
                    SharingContainerType.GMAIL_ANDROID).setJoinMethods(
                    ImmutableSet.of(
                            ExtraDataType.TLS_FILL_FIELD)).setCacheEnabled(
                    true).setLegacy(false).setProductApp(
                    ProductApp.GMAIL).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder()
                            .setGroupScore(
                                    SuggestionSource
                                            .GMAIL_COMPOSE_AUTOCOMPLETE_FIELD
                            )
                            .setPhoneScore(
                                    SuggestionSource
                                            .GMAIL_COMPOSE_AUTOCOMPLETE_PERSON
                            )
                            .setProfileScore(
                                    SuggestionSource
                                            .GMAIL_COMPOSE_AUTOCOMPLETE_FIELD
                            )
                            .setEmailScore(
                                    SuggestionSource
                                            .GMAIL_COMPOSE_AUTOCOMPLETE_PERSON
                            )
                            .build()
            ).mergeExperiments(
                    new NameSetBuilder().set(
                            PeopleExperiment.FILTER_INVALID_FIELDS, true).set(PeopleExperiment.FILTER_DUPLICATE_FIELDS, true).set(
                            PeopleExperiment.FILTER_OWN_ACCOUNT, true).set(PeopleExperiment.FILTER_BLOCKED_CONTACTS, true).build()
            ).setDataCompleteness(
                    DataCompleteness.FULL).build();

    /**
     * Inherits from gmailComposeConfig the cache settings, maxResults 10, TLS_FILL_FIELD,
     * DataCompleteness.FULL, SharingContainerType.GMAIL_ANDROID and the feature flags.
     */
    public static final PeopleClientConfig testSchedulerConfig =
            gmailComposeConfig.toBuilder().setAffinityKey(
                    AffinityKey.NANDHI_TEST_SCHEDULER_AFFINITY).setClientId(
                    ClientFlag.TEST_SCHEDULER).setProductApp(
                    ProductApp.NANDHI).setSuggestionKeys(
                    new SocialAffinityAllEventSourceBuilder()
                            .setGroupScore(
                                    SuggestionSource
                                            .NANDHI_TEST_SCHEDULER_SUGGESTIONS_FIELD
                            )
                            .setPhoneScore(
                                    SuggestionSource
                                            .NANDHI_TEST_SCHEDULER_SUGGESTIONS_PERSON
                            )
                            .setProfileScore(
                                    SuggestionSource
                                            .NANDHI_TEST_SCHEDULER_AUTOCOMPLETE_FIELD
                            )
                            .setEmailScore(
                                    SuggestionSource
                                            .NANDHI_TEST_SCHEDULER_AUTOCOMPLETE_PERSON
                            )
                            .build()
            ).build();

    /**
     * The set of constants the constructor indexes; only these can be returned by resolveConfig.
     * It must be declared after every constant it names, or the class does not compile.
     * photosConfig, mapsConfig, walletConfig and galleryConfig are not listed. Each passes the
     * same setClientId value as a listed constant: photosSuggestedConfig, mapsSharingConfig,
     * walletRequestConfig and galleryShareConfig respectively. Listing either half of one of those
     * pairs as well could trip the duplicate check. Guava's ImmutableSet.of keeps insertion order,
     * so the constructor visits alloConfig first and walletSendConfig last.
     */
    public static final ImmutableSet
            allConfigs =
            ImmutableSet.of(
                    alloConfig,
                    androidEmergencyConfig,
                    driveApprovalsConfig,
                    driveShareConfig,
                    dynamiteComposeConfig,
                    dynamiteConfig,
                    dynamiteHomeSearchConfig,
                    dynamiteGroupsConfig,
                    dynamiteOutOfDomainComposeConfig,
                    dynamiteOutOfDomainConfig,
                    dynamiteOutOfDomainHomeSearchConfig,
                    dynamiteOutOfDomainInviteConfig,
                    pomeroyConfig,
                    familiesConfig,
                    galleryCommentsConfig,
                    galleryShareConfig,
                    gmailComposeConfig,
                    googleHomeConfig,
                    jamConfig,
                    mapsCarJourneySharingConfig,
                    mapsEtaSharingConfig,
                    mapsJourneySharingConfig,
                    mapsSharingConfig,
                    mapsGeneralSharingConfig,
                    mapsOtherSharingConfig,
                    mapsPlaceSharingConfig,
                    mapsLocationSharingConfig,
                    mapsPlanSharingConfig,
                    myBusinessConfig,
                    testSchedulerConfig,
                    newsConfig,
                    payConfig,
                    defaultConfig,
                    photosAssistantConfig,
                    photosAssistantInAppConfig,
                    photosSuggestedConfig,
                    photosEasySharingConfig,
                    photosEasySharingInAppConfig,
                    photosSuggestedTargetsConfig,
                    photosSuggestedInAppConfig,
                    youtubeConfig,
                    youtubeHiddenConfig,
                    coalescedConfig,
                    emptyConfig,
                    emailConfig,
                    featuresConfig,
                    societyConfig,
                    tezConfig,
                    tezHomeConfig,
                    tezAutocompleteConfig,
                    tezRechargeConfig,
                    tripsConfig,
                    unicornFamiliesConfig,
                    voiceConfig,
                    walletRequestConfig,
                    walletSendConfig);

    /**
     * Maps each getClientFlag() value to its PeopleClientConfig. It is raw-typed, so callers cast
     * on read, as resolveConfig does. In the shown code only the constructor writes to it. Each
     * ClientConfigs instance builds its own map, but the values are the shared static constants.
     */
    public final Map clientConfigsById;

    /**
     * Indexes all registered configs by client id.
     *
     * <p>Duplicated client ids are rejected.
     */
    public ClientConfigs() {
        // A HashMap matches keys by equals and hashCode, so a lookup succeeds only for a value
        // equal to the flag stored at registration. It also accepts a null key if some
        // getClientFlag() returns null.
        clientConfigsById = new HashMap<>();

        // The iterator is declared outside the loop and is raw, so next() returns Object and needs
        // the cast below.
        Iterator it;
        // Walks allConfigs in its insertion order. A collision is reported against the later of
        // the two entries, and the entries registered before it stay in the map of the aborted
        // instance.
        for (it = allConfigs.iterator(); it.hasNext(); ) {
            // Every entry in allConfigs is declared as a PeopleClientConfig, so this cast succeeds
            // for the set as written.
            PeopleClientConfig clientConfig = (PeopleClientConfig) it.next();
            // The key is checked before the put. The HashMap.put below would otherwise silently
            // replace the earlier config and keep only the last one with that flag.
            boolean isNew = !clientConfigsById.containsKey(
                    clientConfig.getClientFlag());
            // String.valueOf turns a null flag into "null", so building the message never throws
            // on a null key.
            String key = String.valueOf(clientConfig.getClientFlag());
            // The message is built on every iteration, even when the check passes. 34 is the
            // length of the prefix, so a flag that prints as 5 characters gives a capacity of 39.
            // This is only an initial size, and the builder grows if needed. A failure throws
            // IllegalArgumentException out of the constructor, and no ClientConfigs instance is
            // produced.
            Preconditions.checkArgument(
                    isNew,
                    new StringBuilder(34 + key.length()).append(
                            "Duplicated configs for client Id: ").append(key).toString());
            // Reached only after the check passes, so every flag ends up mapped to exactly one
            // config.
            clientConfigsById.put(clientConfig.getClientFlag(), clientConfig);
        }
    }

    /**
     * Resolves the given configuration request.
     */
    public final PeopleClientConfig resolveConfig(ContextualSettings configRequest) {
        // Looks up configRequest.source against the getClientFlag() values used as keys. The raw
        // map accepts any Object here, so a source of a different type compiles but never matches.
        PeopleClientConfig clientConfig = (PeopleClientConfig)
                clientConfigsById.get(configRequest.source);
        // get returns null both for an unregistered source and for a null source, unless some
        // config registered under a null flag. Failing here stops a missing config from reaching
        // the toBuilder() call below.
        if (clientConfig == null) {
            // String.valueOf yields "null" for a null source, so the error path itself cannot
            // throw NullPointerException.
            String key = String.valueOf(configRequest.source);
            // 27 is the length of "ClientConfig undefined for ", trailing space included. The
            // StringBuilder starts just large enough for the prefix plus the source's text.
            throw new IllegalArgumentException(
                    new StringBuilder(27 + key.length()).append(
                            "ClientConfig undefined for ").append(key).toString());
        }
        // Returns a copy of the registered config with the request's experiments applied.
        return clientConfig.toBuilder().mergeExperiments(configRequest.experiments).build();
    }

}
