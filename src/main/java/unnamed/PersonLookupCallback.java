/*
 * Receives the suggestions of a lookup by key and picks the first suggestion that has any field
 * equal to the looked-up value, ignoring case. It then logs an API_RESULT metric and completes the
 * future with that suggestion, or with null. cacheLevel holds the cache state from when the lookup
 * began, while cacheLevelSource is read again on arrival, so the metric shows both.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.SettableFuture;

/**
 * Gets the answer of a lookup by key: the first autocompletion holding a field with the looked-up
 * value, or null when none does. Logs the lookup's latency and the cache state before and after.
 */
final class PersonLookupCallback implements SessionCallback {
  public final SettableFuture result;
  public final PeopleMetricsLogger logger;
  public final ClientRequestType eventType;
  public final Latency timer;
  public final DataCompleteness cacheLevel;
  public final Supplier cacheLevelSource;
  public final SortKey lookupId;

  PersonLookupCallback(SettableFuture result, PeopleMetricsLogger logger, ClientRequestType eventType, Latency timer,
      DataCompleteness cacheLevel, Supplier cacheLevelSource, SortKey lookupId) {
    this.result = result;
    this.logger = logger;
    this.eventType = eventType;
    this.timer = timer;
    this.cacheLevel = cacheLevel;
    this.cacheLevelSource = cacheLevelSource;
    this.lookupId = lookupId;
  }

  @Override
  public final void onSuggestionsReceived(Autocompletion[] suggestions, SearchResultInfo metadata) {
    Autocompletion found = null;
    // Suggestions are tried in the order received; the inner break only ends the field loop, so
    // the check below stops the outer one at the first match.
    for (Autocompletion suggestion : suggestions) {
      for (Name field : suggestion.getFields()) {
        if (lookupId.getValue().equalsIgnoreCase(field.getValue().toString())) {
          found = suggestion;
          break;
        }
      }
      if (found != null) {
        break;
      }
    }
    // A lookup with no match is still reported as SUCCESS, with a count of 0 instead of 1.
    logger.log(eventType, ApiResultStatus.SUCCESS,
        MetricResultDetails.builder()
            .setCacheState(CacheStateMapper.toCacheState(cacheLevel.state))
            .setServerCacheState(CacheStateMapper.toCacheState(((DataCompleteness) cacheLevelSource.get()).state))
            .setErrorCode(Integer.valueOf(0))
            .setCount(found == null ? 0 : 1)
            .setLatency(timer)
            .setDataSource(PeopleDataSource.TOPN_DEVICE_MIXED)
            .build());
    // The future is completed only after the metric is sent.
    result.set(found);
  }
}
