package unnamed;

import java.util.concurrent.TimeUnit;
import com.google.common.collect.ImmutableSet;

public abstract class PeopleClientConfig extends FeatureState {
    /**
     * The static block fills these: 3,600,000 for one hour, 86,400,000 for one day, 43,200,000 for
     * half a day and 1,209,600,000 for fourteen days.
     */
    public static final long ONE_HOUR_MILLIS;
    public static final long ONE_DAY_MILLIS;
    public static final long HALF_DAY_MILLIS;
    public static final long FOURTEEN_DAYS_MILLIS;

    PeopleClientConfig() {
    }

    public abstract boolean isEnabled();

    public abstract ProfileCentricity getCentricity();

    public abstract boolean isLocalOnly();

    public abstract boolean isUseCache();

    @Deprecated
    public abstract boolean isLegacy();

    public abstract MergeConfig getMergeConfig();

    @Override
    public final NameSet getNameSet() {
        final NameSet findNameSet = this.findNameSet();
        // Throws instead of returning null. Any caller, isEquivalentTo included, fails if
        // experiments were never set.
        if(findNameSet == null) {
            throw new IllegalStateException("Experiments has not been set.");
        } else {
            return findNameSet;
        }
    }

    abstract NameSet findNameSet();

    public abstract SyncSettingsBuilder toBuilder();

    /**
     * Compares a fixed subset of settings. Policy, source, createdAt, updatedAt and active use ==,
     * the rest use equals. Both sides need a name set, and the argument must not be null.
     */
    public final boolean isEquivalentTo(final PeopleClientConfig other) {
        return this.getPolicy() == other.getPolicy() && this.getSource() == other.getSource() && this.getCreatedAt() == other.getCreatedAt() && this.getUpdatedAt() == other.getUpdatedAt() && this.getSecondaryItems().equals(other.getSecondaryItems()) && this.getNameSet().equals(other.getNameSet()) && this.isActive() == other.isActive() && this.getTertiaryItems().equals(other.getTertiaryItems()) && this.getHeaders().equals(other.getHeaders()) && this.getNameSet().equals(other.getNameSet());
    }

    public static SyncSettingsBuilder builder() {
        return new SyncSettingsBuilderImpl();
    }

    public abstract ClientFlag getClientFlag();

    public abstract int getLimit();

    public abstract SharingContainerType getContainerType();

    public abstract ImmutableSet getContactTargets();

    public abstract boolean isAllowOutOfDomain();

    public abstract boolean isGroupsEnabled();

    public abstract boolean isSearchEnabled();

    public abstract ImmutableSet getSources();

    public abstract ClientApplication getApp();

    public abstract RankingSignals getRankingSignals();

    public abstract AffinityFeature getPrimaryFeature();

    public abstract AffinityFeature getSecondaryFeature();

    public abstract boolean isShowEmptyResults();

    public abstract boolean isIncludeBots();

    public abstract DataCompleteness getDataCompleteness();

    public abstract boolean isSharedFlag();

    /** Whether only people with a field equal to the query are answered. */
    public abstract boolean isRequireExactMatch();

    /** Whether a query waits for the cache to load instead of answering without it. */
    public abstract boolean isWaitForFullData();

    public abstract MergeMode getPrimaryMergeMode();

    public abstract MergeMode getSecondaryMergeMode();

    /** Whether a query is matched as one token with its dialing prefix; no client config sets it. */
    public boolean usePlusPrefix() {
        return false;
    }

    /** Whether device phone numbers are normalized before use; no client config sets it. */
    public boolean shouldFormatPhoneNumbers() {
        return false;
    }

    /** At most this many cache loads run in a throttle window; no client config sets it. */
    public int getThrottleCount() {
        return 5;
    }

    /** The throttle window in milliseconds; no client config sets it. */
    public long getThrottleWindow() {
        return TimeUnit.MINUTES.toMillis(1L);
    }

    /** What lookups under this config use; no client config sets it. */
    public ConfigDependencies getDependencies() {
        return ConfigDependencies.DEFAULT;
    }

    static {
        ONE_HOUR_MILLIS = TimeUnit.HOURS.toMillis(1L);
        ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1L);
        // Integer division of 86,400,000 by 2 gives exactly 43,200,000, so no rounding occurs.
        HALF_DAY_MILLIS = TimeUnit.DAYS.toMillis(1L) / 2L;
        FOURTEEN_DAYS_MILLIS = TimeUnit.DAYS.toMillis(14L);
    }
}
