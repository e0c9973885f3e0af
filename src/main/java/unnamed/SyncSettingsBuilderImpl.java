/*
 * Builds immutable PeopleClientConfig values. Each setter on the mutable builder overwrites one
 * public field and returns the builder for chaining. build() snapshots every field into a Value,
 * and Value.toBuilder() feeds those values back through the copy constructor, so
 * build().toBuilder().build() gives a Value with the same field values. Neither the setters nor
 * build() check anything, so nulls and odd numbers pass straight into the Value, and sets and
 * other objects are shared by reference between builder and Value, not copied.
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;

/**
 * The builder PeopleClientConfig.builder() returns; build() copies the values into a Value, whose
 * toBuilder() starts a new builder from them. FeatureState's getters read: getPolicy the affinity
 * key, getSource the app source, getCreatedAt the TTL, getUpdatedAt the max age, getContactTargets
 * the identifier type filter, getTertiaryItems the identifier type set, getSecondaryItems the
 * contact sources, getHeaders the join methods, isActive photos, isSyncing prefetch.
 */
final class SyncSettingsBuilderImpl extends SyncSettingsBuilder {
  /**
   * Public and mutable, so code in the package can assign these directly and bypass the setters;
   * build() takes whatever they hold at the moment it runs.
   */
  public ImmutableSet identifierTypes;
  public ImmutableSet identifierTypeSet;
  /**
   * Stored exactly as given: no range check applies, here or in build().
   */
  public int limit;
  public boolean localOnly;
  public boolean useCache;
  public long maxAgeMillis;
  public long ttlMillis;
  public boolean legacy;
  public ImmutableSet contactSources;
  public boolean groupsEnabled;
  public ImmutableSet joinMethods;
  public boolean includeBots;
  public boolean allowOutOfDomain;
  public AffinityKey affinityKey;
  public boolean searchEnabled;
  public boolean showEmptyResults;
  public boolean enabled;
  public ProfileCentricity centricity;
  public boolean photosEnabled;
  public boolean prefetch;
  public boolean sharedFlag;
  public boolean requireExactMatch;
  public boolean waitForFullData;
  public DataCompleteness dataCompleteness;
  public ClientFlag clientFlag;
  public NameSet nameSet;
  public RankingSignals rankingSignals;
  public AffinityFeature primaryFeature;
  public AffinityFeature secondaryFeature;
  public SharingContainerType containerType;
  public MergeConfig mergeConfig;
  public AppSource appSource;
  public MergeMode primaryMergeMode;
  public MergeMode secondaryMergeMode;
  public ImmutableSet sources;
  public ClientApplication app;

  /**
   * Starts with every field at its Java default: null for objects, false for flags, zero for the
   * limit and both durations; build() adds no defaults, so unset values reach the Value that way.
   */
  SyncSettingsBuilderImpl() {
  }

  /**
   * Reads every value back out of an existing config, so the new builder starts as a copy, and
   * later setters change only this builder, never the config it came from.
   */
  SyncSettingsBuilderImpl(final PeopleClientConfig settings) {
    // Several getters read here differ in name from the fields they fill; each line must pair with
    // the Value getter that returns the same field, or a round trip through toBuilder would move a
    // value into the wrong field.
    this.identifierTypes = settings.getContactTargets();
    this.identifierTypeSet = settings.getTertiaryItems();
    this.limit = settings.getLimit();
    this.localOnly = settings.isLocalOnly();
    this.useCache = settings.isUseCache();
    this.maxAgeMillis = settings.getUpdatedAt();
    // ttlMillis comes from getCreatedAt and maxAgeMillis from getUpdatedAt; swapping these two
    // lines would trade the durations on every toBuilder round trip without any error.
    this.ttlMillis = settings.getCreatedAt();
    this.legacy = settings.isLegacy();
    this.contactSources = settings.getSecondaryItems();
    this.groupsEnabled = settings.isGroupsEnabled();
    this.joinMethods = settings.getHeaders();
    this.includeBots = settings.isIncludeBots();
    this.allowOutOfDomain = settings.isAllowOutOfDomain();
    this.affinityKey = settings.getPolicy();
    this.searchEnabled = settings.isSearchEnabled();
    this.showEmptyResults = settings.isShowEmptyResults();
    this.enabled = settings.isEnabled();
    this.centricity = settings.getCentricity();
    this.photosEnabled = settings.isActive();
    this.prefetch = settings.isSyncing();
    this.sharedFlag = settings.isSharedFlag();
    this.requireExactMatch = settings.isRequireExactMatch();
    this.waitForFullData = settings.isWaitForFullData();
    this.dataCompleteness = settings.getDataCompleteness();
    this.clientFlag = settings.getClientFlag();
    // findNameSet is package-private, so only code in this package can read the name set back from
    // a config.
    this.nameSet = settings.findNameSet();
    this.rankingSignals = settings.getRankingSignals();
    this.primaryFeature = settings.getPrimaryFeature();
    this.secondaryFeature = settings.getSecondaryFeature();
    this.containerType = settings.getContainerType();
    this.mergeConfig = settings.getMergeConfig();
    this.appSource = settings.getSource();
    this.primaryMergeMode = settings.getPrimaryMergeMode();
    this.secondaryMergeMode = settings.getSecondaryMergeMode();
    this.sources = settings.getSources();
    this.app = settings.getApp();
  }

  /**
   * Every setter below stores its argument as is, without null checks or copying, and returns this
   * so calls chain; calling one twice keeps only the last value.
   */
  @Override
  public final SyncSettingsBuilder setIdentifierTypeFilter(final ImmutableSet identifierTypes) {
    this.identifierTypes = identifierTypes;
    return this;
  }

  @Override
  public final SyncSettingsBuilder setIdentifierTypeSet(final ImmutableSet identifierTypeSet) {
    this.identifierTypeSet = identifierTypeSet;
    return this;
  }

  /**
   * setLimit(-1) leaves limit at -1, and the built Value returns -1 from getLimit.
   */
  @Override
  public final SyncSettingsBuilder setLimit(final int limit) {
    this.limit = limit;
    return this;
  }

  @Override
  public final SyncSettingsBuilder setLocalOnly(final boolean localOnly) {
    this.localOnly = localOnly;
    return this;
  }

  @Override
  public final SyncSettingsBuilder setUseCache(final boolean useCache) {
    this.useCache = useCache;
    return this;
  }

  @Override
  public final SyncSettingsBuilder setMaxAgeMillis(final long maxAgeMillis) {
    this.maxAgeMillis = maxAgeMillis;
    return this;
  }

  /**
   * setTtlMillis(0) is kept as 0; no minimum or fallback duration is applied on build.
   */
  @Override
  public final SyncSettingsBuilder setTtlMillis(final long ttlMillis) {
    this.ttlMillis = ttlMillis;
    return this;
  }

  @Override
  public final SyncSettingsBuilder setLegacy(final boolean legacy) {
    this.legacy = legacy;
    return this;
  }

  @Override
  public final SyncSettingsBuilder setContactSources(final ImmutableSet contactSources) {
    this.contactSources = contactSources;
    return this;
  }

  @Override
  public final SyncSettingsBuilder setGroupsEnabled(final boolean groupsEnabled) {
    this.groupsEnabled = groupsEnabled;
    return this;
  }

  @Override
  public final SyncSettingsBuilder setJoinMethods(final ImmutableSet joinMethods) {
    this.joinMethods = joinMethods;
    return this;
  }

  @Override
  public final SyncSettingsBuilder setIncludeBots(final boolean includeBots) {
    this.includeBots = includeBots;
    return this;
  }

  @Override
  public final SyncSettingsBuilder setAllowOutOfDomain(final boolean allowOutOfDomain) {
    this.allowOutOfDomain = allowOutOfDomain;
    return this;
  }

  @Override
  public final SyncSettingsBuilder setAffinityKey(final AffinityKey affinityKey) {
    this.affinityKey = affinityKey;
    return this;
  }

  @Override
  public final SyncSettingsBuilder setSearchEnabled(final boolean searchEnabled) {
    this.searchEnabled = searchEnabled;
    return this;
  }

  @Override
  public final SyncSettingsBuilder setShowEmptyResults(final boolean showEmptyResults) {
    this.showEmptyResults = showEmptyResults;
    return this;
  }

  @Override
  public final SyncSettingsBuilder setEnabled(final boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  /**
   * Accepts null, in which case getCentricity on the built Value returns null.
   */
  @Override
  public final SyncSettingsBuilder setCentricity(final ProfileCentricity centricity) {
    this.centricity = centricity;
    return this;
  }

  @Override
  public final SyncSettingsBuilder setPhotosEnabled(final boolean photosEnabled) {
    this.photosEnabled = photosEnabled;
    return this;
  }

  @Override
  public final SyncSettingsBuilder setPrefetch(final boolean prefetch) {
    this.prefetch = prefetch;
    return this;
  }

  @Override
  public final SyncSettingsBuilder setSharedFlag(final boolean sharedFlag) {
    this.sharedFlag = sharedFlag;
    return this;
  }

  @Override
  public final SyncSettingsBuilder setRequireExactMatch(final boolean requireExactMatch) {
    this.requireExactMatch = requireExactMatch;
    return this;
  }

  @Override
  public final SyncSettingsBuilder setWaitForFullData(final boolean waitForFullData) {
    this.waitForFullData = waitForFullData;
    return this;
  }

  @Override
  public final SyncSettingsBuilder setDataCompleteness(final DataCompleteness dataCompleteness) {
    this.dataCompleteness = dataCompleteness;
    return this;
  }

  @Override
  public final SyncSettingsBuilder setClientFlag(final ClientFlag clientFlag) {
    this.clientFlag = clientFlag;
    return this;
  }

  @Override
  public final SyncSettingsBuilder setNameSet(final NameSet nameSet) {
    this.nameSet = nameSet;
    return this;
  }

  @Override
  public final SyncSettingsBuilder setRankingSignals(final RankingSignals rankingSignals) {
    this.rankingSignals = rankingSignals;
    return this;
  }

  @Override
  public final SyncSettingsBuilder setPrimaryFeature(final AffinityFeature primaryFeature) {
    this.primaryFeature = primaryFeature;
    return this;
  }

  @Override
  public final SyncSettingsBuilder setSecondaryFeature(final AffinityFeature secondaryFeature) {
    this.secondaryFeature = secondaryFeature;
    return this;
  }

  @Override
  public final SyncSettingsBuilder setContainerType(final SharingContainerType containerType) {
    this.containerType = containerType;
    return this;
  }

  @Override
  public final SyncSettingsBuilder setMergeConfig(final MergeConfig mergeConfig) {
    this.mergeConfig = mergeConfig;
    return this;
  }

  @Override
  public final SyncSettingsBuilder setAppSource(final AppSource appSource) {
    this.appSource = appSource;
    return this;
  }

  @Override
  public final SyncSettingsBuilder setPrimaryMergeMode(final MergeMode primaryMergeMode) {
    this.primaryMergeMode = primaryMergeMode;
    return this;
  }

  @Override
  public final SyncSettingsBuilder setSecondaryMergeMode(final MergeMode secondaryMergeMode) {
    this.secondaryMergeMode = secondaryMergeMode;
    return this;
  }

  @Override
  public final SyncSettingsBuilder setSources(final ImmutableSet sources) {
    this.sources = sources;
    return this;
  }

  @Override
  public final SyncSettingsBuilder setApp(final ClientApplication app) {
    this.app = app;
    return this;
  }

  /**
   * Gives SyncSettingsBuilder the identifier type filter as it stands, null if it was never set.
   */
  @Override
  protected final ImmutableSet getIdentifierTypes() {
    return this.identifierTypes;
  }

  /**
   * Returns the stored set by reference, the same one a Value built now would hold.
   */
  @Override
  public final ImmutableSet getContactSources() {
    return this.contactSources;
  }

  /**
   * Wraps the name set so that a null name set comes back as Optional.absent() instead of null.
   */
  @Override
  final Optional getExperimentsOptional() {
    return Optional.fromNullable(this.nameSet);
  }

  /**
   * Each call makes a new Value from the current fields, so setter calls made afterwards change
   * only the builder; Values already built keep the old settings, and the builder can be reused
   * for another build.
   */
  @Override
  public final PeopleClientConfig build() {
    return new Value(this);
  }

  /**
   * Immutable snapshot of a builder: every field is final and set once in the constructor, and the
   * getters return the stored references directly.
   */
  static final class Value extends PeopleClientConfig {
    /**
     * Mirror the builder's fields one to one; being final, they fix the Value's state at
     * construction.
     */
    private final ImmutableSet identifierTypes;
    private final ImmutableSet identifierTypeSet;
    private final int limit;
    private final boolean localOnly;
    private final boolean useCache;
    private final long maxAgeMillis;
    private final long ttlMillis;
    private final boolean legacy;
    private final ImmutableSet contactSources;
    private final boolean groupsEnabled;
    private final ImmutableSet joinMethods;
    private final boolean includeBots;
    private final boolean allowOutOfDomain;
    private final AffinityKey affinityKey;
    private final boolean searchEnabled;
    private final boolean showEmptyResults;
    private final boolean enabled;
    private final ProfileCentricity centricity;
    private final boolean photosEnabled;
    private final boolean prefetch;
    private final boolean sharedFlag;
    private final boolean requireExactMatch;
    private final boolean waitForFullData;
    private final DataCompleteness dataCompleteness;
    private final ClientFlag clientFlag;
    private final NameSet nameSet;
    private final RankingSignals rankingSignals;
    private final AffinityFeature primaryFeature;
    private final AffinityFeature secondaryFeature;
    private final SharingContainerType containerType;
    private final MergeConfig mergeConfig;
    private final AppSource appSource;
    private final MergeMode primaryMergeMode;
    private final MergeMode secondaryMergeMode;
    private final ImmutableSet sources;
    private final ClientApplication app;

    /**
     * Copies field by field at build time; a field added to the builder has to be added here, in
     * the copy constructor and in a getter, or it is lost on build or on toBuilder.
     */
    Value(final SyncSettingsBuilderImpl builder) {
      this.identifierTypes = builder.identifierTypes;
      this.identifierTypeSet = builder.identifierTypeSet;
      this.limit = builder.limit;
      this.localOnly = builder.localOnly;
      this.useCache = builder.useCache;
      this.maxAgeMillis = builder.maxAgeMillis;
      this.ttlMillis = builder.ttlMillis;
      this.legacy = builder.legacy;
      this.contactSources = builder.contactSources;
      this.groupsEnabled = builder.groupsEnabled;
      this.joinMethods = builder.joinMethods;
      this.includeBots = builder.includeBots;
      this.allowOutOfDomain = builder.allowOutOfDomain;
      this.affinityKey = builder.affinityKey;
      this.searchEnabled = builder.searchEnabled;
      this.showEmptyResults = builder.showEmptyResults;
      this.enabled = builder.enabled;
      this.centricity = builder.centricity;
      this.photosEnabled = builder.photosEnabled;
      this.prefetch = builder.prefetch;
      this.sharedFlag = builder.sharedFlag;
      this.requireExactMatch = builder.requireExactMatch;
      this.waitForFullData = builder.waitForFullData;
      this.dataCompleteness = builder.dataCompleteness;
      this.clientFlag = builder.clientFlag;
      this.nameSet = builder.nameSet;
      this.rankingSignals = builder.rankingSignals;
      this.primaryFeature = builder.primaryFeature;
      this.secondaryFeature = builder.secondaryFeature;
      this.containerType = builder.containerType;
      this.mergeConfig = builder.mergeConfig;
      this.appSource = builder.appSource;
      this.primaryMergeMode = builder.primaryMergeMode;
      this.secondaryMergeMode = builder.secondaryMergeMode;
      this.sources = builder.sources;
      this.app = builder.app;
    }

    /**
     * Getters return what was set, including null for any object field never set on the builder.
     */
    @Override
    public final ImmutableSet getContactTargets() {
      return this.identifierTypes;
    }

    @Override
    public final ImmutableSet getTertiaryItems() {
      return this.identifierTypeSet;
    }

    @Override
    public final int getLimit() {
      return this.limit;
    }

    @Override
    public final boolean isLocalOnly() {
      return this.localOnly;
    }

    @Override
    public final boolean isUseCache() {
      return this.useCache;
    }

    @Override
    public final long getUpdatedAt() {
      return this.maxAgeMillis;
    }

    @Override
    public final long getCreatedAt() {
      return this.ttlMillis;
    }

    @Override
    public final boolean isLegacy() {
      return this.legacy;
    }

    @Override
    public final ImmutableSet getSecondaryItems() {
      return this.contactSources;
    }

    @Override
    public final boolean isGroupsEnabled() {
      return this.groupsEnabled;
    }

    @Override
    public final ImmutableSet getHeaders() {
      return this.joinMethods;
    }

    @Override
    public final boolean isIncludeBots() {
      return this.includeBots;
    }

    @Override
    public final boolean isAllowOutOfDomain() {
      return this.allowOutOfDomain;
    }

    @Override
    public final AffinityKey getPolicy() {
      return this.affinityKey;
    }

    @Override
    public final boolean isSearchEnabled() {
      return this.searchEnabled;
    }

    @Override
    public final boolean isShowEmptyResults() {
      return this.showEmptyResults;
    }

    @Override
    public final boolean isEnabled() {
      return this.enabled;
    }

    @Override
    public final ProfileCentricity getCentricity() {
      return this.centricity;
    }

    @Override
    public final boolean isActive() {
      return this.photosEnabled;
    }

    @Override
    public final boolean isSyncing() {
      return this.prefetch;
    }

    @Override
    public final boolean isSharedFlag() {
      return this.sharedFlag;
    }

    @Override
    public final boolean isRequireExactMatch() {
      return this.requireExactMatch;
    }

    @Override
    public final boolean isWaitForFullData() {
      return this.waitForFullData;
    }

    @Override
    public final DataCompleteness getDataCompleteness() {
      return this.dataCompleteness;
    }

    @Override
    public final ClientFlag getClientFlag() {
      return this.clientFlag;
    }

    /**
     * Package-private like getExperimentsOptional on the builder, but returns the raw name set,
     * which may be null.
     */
    @Override
    final NameSet findNameSet() {
      return this.nameSet;
    }

    @Override
    public final RankingSignals getRankingSignals() {
      return this.rankingSignals;
    }

    @Override
    public final AffinityFeature getPrimaryFeature() {
      return this.primaryFeature;
    }

    @Override
    public final AffinityFeature getSecondaryFeature() {
      return this.secondaryFeature;
    }

    @Override
    public final SharingContainerType getContainerType() {
      return this.containerType;
    }

    @Override
    public final MergeConfig getMergeConfig() {
      return this.mergeConfig;
    }

    @Override
    public final AppSource getSource() {
      return this.appSource;
    }

    @Override
    public final MergeMode getPrimaryMergeMode() {
      return this.primaryMergeMode;
    }

    @Override
    public final MergeMode getSecondaryMergeMode() {
      return this.secondaryMergeMode;
    }

    @Override
    public final ImmutableSet getSources() {
      return this.sources;
    }

    @Override
    public final ClientApplication getApp() {
      return this.app;
    }

    /**
     * Starts a builder holding this Value's settings; building it unchanged gives a new Value with
     * equal fields, and this Value is untouched by later setter calls on that builder.
     */
    @Override
    public final SyncSettingsBuilder toBuilder() {
      return new SyncSettingsBuilderImpl(this);
    }
  }
}
