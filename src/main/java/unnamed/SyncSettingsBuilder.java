/*
 * Abstract fluent builder for PeopleClientConfig. Subclasses supply the storage and the abstract
 * setters; the final methods here compose them into presets and aliases. withDefaults sets nearly
 * every field in one chain, withEmailFieldsOnly and withMinimalDomainGlobal start from it and
 * override a few, and the remaining final methods forward to one abstract setter, sometimes after
 * translating the argument. mergeExperiments and addIdentifierType read current state through
 * getExperimentsOptional and getIdentifierTypes, so their result depends on what was set earlier
 * in the chain.
 */
package unnamed;

import java.util.Set;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.google.common.base.Enums;
import com.google.common.base.Optional;

/**
 * Abstract builder for PeopleClientConfig. Concrete setters are supplied by the implementation that
 * builder() returns.
 */
public abstract class SyncSettingsBuilder {
    SyncSettingsBuilder() {
    }

    /**
     * Each setter returns the builder and later calls override earlier ones, so a preset called
     * after custom setters overwrites them. The defaults cap results at 15, filter to every
     * identifier type except GROUP, use contact-centric ordering, coalesced primary and
     * field-flattened secondary merge modes, partial completeness, the email-centric container and
     * UNKNOWN for all four ranking sources. Prefetch, cache, search and photos are on; groups,
     * bots, out-of-domain results, local-only and empty results are off. The experiment flags go
     * last through mergeExperiments, which combines them with any experiment set already on the
     * builder.
     */
    public final SyncSettingsBuilder withDefaults() {
        return this.setLimit(15).setIdentifierTypeFilter(ImmutableSet.of(IdentifierType.EMAIL, IdentifierType.PHONE_NUMBER, IdentifierType.PROFILE_ID, IdentifierType.IN_APP_NOTIFICATION_TARGET)).setAppSource(AppSource.UNKNOWN).setTtlMillis(ClientConfigs.DEFAULT_TTL_MILLIS).setMaxAgeMillis(ClientConfigs.DEFAULT_MAX_AGE_MILLIS).setPrimaryMergeMode(MergeMode.COALESCED).setLegacy(true).setSources(ImmutableSet.of()).setCentricity(ProfileCentricity.CONTACT_CENTRIC).setPrefetch(true).setSecondaryMergeMode(MergeMode.FIELD_FLATTENED).setIdentifierTypeSet(ImmutableSet.of()).setContactSources(ImmutableSet.of(ContactSource.CONTACT, ContactSource.PROFILE, ContactSource.DOMAIN_CONTACT, ContactSource.DOMAIN_PROFILE, ContactSource.GOOGLE_GROUP, ContactSource.AFFINITY, new ContactSource[0])).setGroupsEnabled(false).setJoinMethods(ImmutableSet.of(JoinMethod.PHONE_JOIN)).setSharedFlag(false).setLocalOnly(false).setIncludeBots(false).setUseCache(true).setAllowOutOfDomain(false).setSearchEnabled(true).setShowEmptyResults(false).setEnabled(true).setRankingSignals(new SocialAffinityAllEventSourceBuilder().setEmailScore(SuggestionSource.UNKNOWN).setPhoneScore(SuggestionSource.UNKNOWN).setProfileScore(SuggestionSource.UNKNOWN).setGroupScore(SuggestionSource.UNKNOWN).build()).setPrimaryFeature(AffinityFeature.SOCIAL_AFFINITY).setSecondaryFeature(AffinityFeature.PEOPLE_AUTOCOMPLETE).setPhotosEnabled(true).setDataCompleteness(DataCompleteness.PARTIAL).setMergeConfig(MergeConfig.DEFAULT).setContainerType(SharingContainerType.EMAIL_CENTRIC).mergeExperiments(new NameSetBuilder().set(PeopleExperiment.d, false).set(PeopleExperiment.f, false).set(PeopleExperiment.l, false).set(PeopleExperiment.g, false).set(PeopleExperiment.i, false).set(PeopleExperiment.m, true).build());
    }

    /**
     * withDefaults plus an email-only identifier filter, field-flattened primary merge mode and a
     * fourteen-day TTL; every other default stays.
     */
    public final SyncSettingsBuilder withEmailFieldsOnly() {
        return this.withDefaults().setIdentifierTypeFilter(ImmutableSet.of(IdentifierType.EMAIL)).setPrimaryMergeMode(MergeMode.FIELD_FLATTENED).setTtlMillis(PeopleClientConfig.FOURTEEN_DAYS_MILLIS);
    }

    /**
     * withDefaults plus the minimal domain-global container, profile-centric ordering, a
     * fourteen-day TTL and setEnabled(false).
     */
    public final SyncSettingsBuilder withMinimalDomainGlobal() {
        return this.withDefaults().setContainerType(SharingContainerType.MINIMAL_DOMAIN_GLOBAL).setCentricity(ProfileCentricity.PROFILE_CENTRIC).setTtlMillis(PeopleClientConfig.FOURTEEN_DAYS_MILLIS).setEnabled(false);
    }

    /**
     * Copies the set from getIdentifierTypes into a mutable HashSet, adds the type and passes an
     * immutable copy to setIdentifierTypeFilter; a duplicate type is absorbed by the set.
     * ImmutableSet.copyOf keeps the HashSet's iteration order, so the stored order is not
     * insertion order.
     */
    public final SyncSettingsBuilder addIdentifierType(final IdentifierType identifierType) {
        final Set types = Sets.newHashSet((Iterable)this.getIdentifierTypes());
        types.add(identifierType);
        return this.setIdentifierTypeFilter(ImmutableSet.copyOf(types));
    }

    protected abstract ImmutableSet getIdentifierTypes();

    public abstract ImmutableSet getContactSources();

    /**
     * Builds one set from the current getContactSources values followed by the given set and hands
     * it to setIdentifierTypeSet; ImmutableSet.Builder drops duplicates and keeps first-seen
     * order, so after withDefaults the result starts with its six contact sources.
     */
    public final SyncSettingsBuilder setIdentifierTypes(final ImmutableSet set) {
        return this.setIdentifierTypeSet(((ImmutableSet.Builder)((ImmutableSet.Builder)new ImmutableSet.Builder().addAll(this.getContactSources())).addAll(set)).build());
    }

    /**
     * Starts from the current experiments when getExperimentsOptional has one, otherwise from an
     * empty NameSetBuilder, then merges the given set after it and stores the result through
     * setNameSet. Repeated calls therefore combine sets rather than replace them.
     */
    public final SyncSettingsBuilder mergeExperiments(final NameSet set) {
        NameSetBuilder nameSetBuilder;
        if(!this.getExperimentsOptional().isPresent()) {
            nameSetBuilder = new NameSetBuilder();
        } else {
            final NameSet set2 = (NameSet)this.getExperimentsOptional().get();
            nameSetBuilder = new NameSetBuilder().merge(set2);
        }
        nameSetBuilder.merge(set);
        this.setNameSet(nameSetBuilder.build());
        return this;
    }

    /**
     * Read by mergeExperiments to decide whether to start from the existing experiment set.
     */
    abstract Optional getExperimentsOptional();

    public abstract PeopleClientConfig build();

    /**
     * The identifier type filter written by withDefaults, withEmailFieldsOnly, addIdentifierType
     * and setContactTargets.
     */
    public abstract SyncSettingsBuilder setIdentifierTypeFilter(final ImmutableSet p0);

    public abstract SyncSettingsBuilder setIdentifierTypeSet(final ImmutableSet p0);

    public abstract SyncSettingsBuilder setLimit(final int p0);

    public abstract SyncSettingsBuilder setLocalOnly(final boolean p0);

    public abstract SyncSettingsBuilder setUseCache(final boolean p0);

    public abstract SyncSettingsBuilder setMaxAgeMillis(final long p0);

    /**
     * setCacheExpiryMillis and setRetentionMillis both forward here, so they overwrite each other;
     * withDefaults uses ClientConfigs.DEFAULT_TTL_MILLIS and two presets use fourteen days.
     */
    public abstract SyncSettingsBuilder setTtlMillis(final long p0);

    @Deprecated
    public abstract SyncSettingsBuilder setLegacy(final boolean p0);

    public abstract SyncSettingsBuilder setContactSources(final ImmutableSet p0);

    public abstract SyncSettingsBuilder setGroupsEnabled(final boolean p0);

    public abstract SyncSettingsBuilder setJoinMethods(final ImmutableSet p0);

    public abstract SyncSettingsBuilder setIncludeBots(final boolean p0);

    public abstract SyncSettingsBuilder setAllowOutOfDomain(final boolean p0);

    public abstract SyncSettingsBuilder setAffinityKey(final AffinityKey p0);

    public abstract SyncSettingsBuilder setSearchEnabled(final boolean p0);

    public abstract SyncSettingsBuilder setShowEmptyResults(final boolean p0);

    /**
     * setIncludeDeviceContacts forwards here; withDefaults sets it true and
     * withMinimalDomainGlobal sets it false.
     */
    public abstract SyncSettingsBuilder setEnabled(final boolean p0);

    public abstract SyncSettingsBuilder setCentricity(final ProfileCentricity p0);

    public abstract SyncSettingsBuilder setPhotosEnabled(final boolean p0);

    public abstract SyncSettingsBuilder setPrefetch(final boolean p0);

    public abstract SyncSettingsBuilder setSharedFlag(final boolean p0);

    public abstract SyncSettingsBuilder setRequireExactMatch(final boolean p0);

    public abstract SyncSettingsBuilder setWaitForFullData(final boolean p0);

    /** A lookup that may not ask the server stays local. */
    public final SyncSettingsBuilder setRemoteLookup(final boolean remoteLookup) {
        return this.setLocalOnly(!remoteLookup);
    }

    public abstract SyncSettingsBuilder setDataCompleteness(final DataCompleteness p0);

    public abstract SyncSettingsBuilder setClientFlag(final ClientFlag p0);

    /**
     * Replaces the whole experiment set; mergeExperiments is the combining alternative.
     */
    public abstract SyncSettingsBuilder setNameSet(final NameSet p0);

    /**
     * setSuggestionKeys, setAutocomplete and setSocialAffinityEventSources all forward here, so
     * whichever runs last wins.
     */
    public abstract SyncSettingsBuilder setRankingSignals(final RankingSignals p0);

    public abstract SyncSettingsBuilder setPrimaryFeature(final AffinityFeature p0);

    public abstract SyncSettingsBuilder setSecondaryFeature(final AffinityFeature p0);

    public abstract SyncSettingsBuilder setContainerType(final SharingContainerType p0);

    public abstract SyncSettingsBuilder setMergeConfig(final MergeConfig p0);

    public abstract SyncSettingsBuilder setAppSource(final AppSource p0);

    public abstract SyncSettingsBuilder setPrimaryMergeMode(final MergeMode p0);

    public abstract SyncSettingsBuilder setSecondaryMergeMode(final MergeMode p0);

    public abstract SyncSettingsBuilder setSources(final ImmutableSet p0);

    public abstract SyncSettingsBuilder setApp(final ClientApplication p0);

    /**
     * Alias of withDefaults, as withSharingDefaults and withDomainDefaults alias
     * withMinimalDomainGlobal and withEmailFieldsOnly.
     */
    public final SyncSettingsBuilder withConsumerDefaults() {
        return this.withDefaults();
    }

    public final SyncSettingsBuilder withSharingDefaults() {
        return this.withMinimalDomainGlobal();
    }

    public final SyncSettingsBuilder withDomainDefaults() {
        return this.withEmailFieldsOnly();
    }

    public final SyncSettingsBuilder setClientId(final ClientFlag clientFlag) {
        return this.setClientFlag(clientFlag);
    }

    public final SyncSettingsBuilder setResultSurface(final SharingContainerType containerType) {
        return this.setContainerType(containerType);
    }

    public final SyncSettingsBuilder setSuggestionKeys(final RankingSignals rankingSignals) {
        return this.setRankingSignals(rankingSignals);
    }

    public final SyncSettingsBuilder setAutocomplete(final RankingSignals rankingSignals) {
        return this.setRankingSignals(rankingSignals);
    }

    public final SyncSettingsBuilder setSocialAffinityEventSources(final RankingSignals rankingSignals) {
        return this.setRankingSignals(rankingSignals);
    }

    /**
     * Writes the identifier type filter, not the contact sources that getContactSources returns.
     */
    public final SyncSettingsBuilder setContactTargets(final ImmutableSet set) {
        return this.setIdentifierTypeFilter(set);
    }

    public final SyncSettingsBuilder addContactTarget(final IdentifierType identifierType) {
        return this.addIdentifierType(identifierType);
    }

    public final SyncSettingsBuilder setMaxResults(final int limit) {
        return this.setLimit(limit);
    }

    public final SyncSettingsBuilder setCacheEnabled(final boolean useCache) {
        return this.setUseCache(useCache);
    }

    public final SyncSettingsBuilder setCacheExpiryMillis(final long ttlMillis) {
        return this.setTtlMillis(ttlMillis);
    }

    public final SyncSettingsBuilder setRetentionMillis(final long ttlMillis) {
        return this.setTtlMillis(ttlMillis);
    }

    public final SyncSettingsBuilder setCacheRefreshMillis(final long maxAgeMillis) {
        return this.setMaxAgeMillis(maxAgeMillis);
    }

    public final SyncSettingsBuilder setPrefetchEnabled(final boolean prefetch) {
        return this.setPrefetch(prefetch);
    }

    /**
     * Forwards to setEnabled, so it overrides the enabled flag set by any earlier preset.
     */
    public final SyncSettingsBuilder setIncludeDeviceContacts(final boolean enabled) {
        return this.setEnabled(enabled);
    }

    public final SyncSettingsBuilder setDataSource(final AppSource appSource) {
        return this.setAppSource(appSource);
    }

    public final SyncSettingsBuilder setFieldMode(final MergeMode mergeMode) {
        return this.setPrimaryMergeMode(mergeMode);
    }

    /**
     * The app enum the settings hold knows fewer products; one it lacks is stored as UNKNOWN.
     */
    public final SyncSettingsBuilder setProductApp(final ProductApp productApp) {
        // Enums.getIfPresent matches by exact constant name and returns an absent Optional instead
        // of throwing, which or then replaces.
        return this.setApp(Enums.getIfPresent(ClientApplication.class, productApp.name()).or(ClientApplication.UNKNOWN));
    }

    /**
     * Both modes rank by social affinity, so the secondary log source becomes SOCIAL_AFFINITY.
     */
    public final SyncSettingsBuilder setRankingMode(final RankingMode rankingMode) {
        // rankingMode is not consulted, so any value, including null, gives the same result.
        return this.setSecondaryFeature(AffinityFeature.SOCIAL_AFFINITY);
    }

    public final SyncSettingsBuilder setSocialMode(final SocialMode socialMode) {
        // Looks up AffinityFeature by the SocialMode constant's name; Enum.valueOf throws
        // IllegalArgumentException when no constant has that name, and a null socialMode throws
        // NullPointerException at name().
        return this.setPrimaryFeature(AffinityFeature.valueOf(socialMode.name()));
    }
}
