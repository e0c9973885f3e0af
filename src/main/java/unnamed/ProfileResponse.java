package unnamed;

import com.google.common.collect.ImmutableList;

/** The people found for a lookup of profile ids, and how the lookup ended. */
public final class ProfileResponse {
  public final ImmutableList entries;
  public final LoadStatus loadStatus;

  public ProfileResponse(ImmutableList entries, LoadStatus loadStatus) {
    this.entries = entries;
    this.loadStatus = loadStatus;
  }

  /** The ProfileEntries. */
  public final ImmutableList getEntries() {
    return entries;
  }

  public final LoadStatus getLoadStatus() {
    return loadStatus;
  }
}
