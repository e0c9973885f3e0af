package unnamed;

import android.content.Context;

/** How the top-N disk cache treats its data. */
final class CacheSettings {
  /** Expired data is dropped from disk and memory when it is read. */
  static boolean shouldClearExpired(Context context) {
    return true;
  }

  private CacheSettings() {}
}
