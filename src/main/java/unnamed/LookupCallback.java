package unnamed;

import java.util.Map;

/** Interface for a lookup callback. */
public interface LookupCallback {
  /**
   * Handles a lookup.
   *
   * @param results The results for the batch.
   * @param result The details of the lookup.
   */
  void onLookupResult(Map results, LookupResult result);
}
