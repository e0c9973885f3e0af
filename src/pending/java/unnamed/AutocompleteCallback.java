/*
 * Handles a live autocomplete response, which arrives paired with a cache result. It picks one
 * source for the items and the sync status, then runs those items through the ResultProcessor. The
 * processed items are wrapped in a ResultPage tagged with the autocomplete data source and passed
 * to the downstream listener.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

/** Handle live autocompletion responses. */
final class AutocompleteCallback extends AbstractCallback {
  public final boolean isTopLevel;
  public final Metadata spec;
  public final QueryContext context;
  public final ResultProcessor processor;
  public final Listener downstream;

  AutocompleteCallback(
      ResultProcessor processor, QueryContext context, Metadata spec, boolean isTopLevel, Listener downstream) {
    this.processor = processor;
    this.context = context;
    this.spec = spec;
    this.isTopLevel = isTopLevel;
    this.downstream = downstream;
  }

  @Override
  protected final void onResults(Object remoteObject, Object cacheObject) {
    ImmutableList items;
    SyncStatus syncStatus;
    LivePeopleApiResult remoteResults = (LivePeopleApiResult) remoteObject;
    TopNResult cacheResults = (TopNResult) cacheObject;

    final RefreshResult refreshResult =
        RefreshResult.create(RequestSource.PEOPLE_API_AUTOCOMPLETE, remoteResults.getStatus());
    // Falling back to the cache needs an empty remote list. With the toggle on, it also needs a
    // non-empty query; with the toggle off, a merge mode other than COALESCED. E.g. empty remote
    // items, toggle on and query "" keep the remote result.
    boolean fallbackCache =
        remoteResults.getItems().isEmpty()
            && (ExperimentToggles.fallbackOnNonEmptyQuery()
                ? !context.query.isEmpty()
                : spec.getMergeMode()
                    != MergeMode.COALESCED);
    boolean remoteData;
    if (fallbackCache) {
      items = cacheResults.getItems();
      // The cache's own status is kept, with only its wait mode changed.
      syncStatus =
          cacheResults.getSyncStatus().toBuilder().setWaitMode(ResultsWaitMode.WAITED_FOR_RESULTS).build();
      remoteData = cacheResults.getContainsPartialResults();
    } else {
      items = remoteResults.getItems();
      // Only a FAILED_NETWORK load status reports not-connected.
      syncStatus =
          SyncStatus.defaultStatus()
              .setCoverage(CoverageLevel.NOT_RELEVANT)
              .setConnection(
                  remoteResults.getStatus() == LoadStatus.FAILED_NETWORK
                      ? ConnectionState.NOT_CONNECTED
                      : ConnectionState.CONNECTED)
              .setWaitMode(ResultsWaitMode.WAITED_FOR_RESULTS)
              .build();
      remoteData = remoteResults.getContainsPartialResults();
    }
    ImmutableList resultList =
        processor.prepareResults(
            items, context, spec, fallbackCache, false, false, RequestSource.PEOPLE_API_AUTOCOMPLETE);
    ResultPage resultPage =
        ResultPage.builder()
            .setItems(resultList)
            .setScope(refreshResult)
            .setCompleted(isTopLevel)
            .setStatus(syncStatus)
            .setFinal(remoteData)
            .setSource(PeopleDataSource.PAPI_AUTOCOMPLETE)
            .build();
    downstream.onResult(resultPage);
  }
}
