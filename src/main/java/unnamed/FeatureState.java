/*
 * Abstract snapshot of a feature: a policy key, created and updated times, header and item sets, a
 * name set, active and syncing flags and an app source, with isFeatureEnabled resolving the
 * effective on or off state.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

public abstract class FeatureState {
  public abstract AffinityKey getPolicy();

  public abstract long getCreatedAt();

  public abstract long getUpdatedAt();

  public abstract ImmutableSet getHeaders();

  public abstract NameSet getNameSet();

  public abstract boolean isActive();

  public abstract boolean isSyncing();

  public abstract AppSource getSource();

  public abstract ImmutableSet getTertiaryItems();

  public abstract ImmutableSet getSecondaryItems();

  // A set feature flag takes precedence over isActive().
  public final boolean isFeatureEnabled() {
    if (FlagHolder.FEATURE_FLAG.get().hasValue()) {
      return FlagHolder.FEATURE_FLAG.get().getValue();
    } else {
      // Reached only when the flag holds no value.
      return isActive();
    }
  }
}
