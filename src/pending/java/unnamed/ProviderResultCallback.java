/*
 * Receives one ResultPage from a provider and folds it into the shared QueryContext. When the
 * query is live and room remains under the limit, new candidates go through several steps. They
 * are merged against context.results, reduced to their best in-app target, merged per source,
 * stripped of empty entries, ranked and appended with consecutive ranks. Unless the query was
 * cancelled, a ResultBatch is then sent to context.output, holding the added results or none.
 * Afterwards the running result count advances.
 */
package unnamed;

import java.util.List;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.base.Stopwatch;
import com.google.common.primitives.Ints;

/**
 * A callback that processes results returned by a provider for one query and passes the merged
 * and ranked results on.
 */
final class ProviderResultCallback implements Listener {
  /** The query this callback belongs to. */
  public final QueryContext context;

  ProviderResultCallback(QueryContext context) {
    this.context = context;
  }

  @Override
  public final void onResult(Object result) {
    final QueryContext context = this.context;
    ResultPage resultPage = (ResultPage) result;

    // Verify that the request is still alive.
    if (context.cancellation.isCancelled()) { // Already cancelled?
      // A cancelled query emits no batch at all.
      return;
    }
    List newlyAddedResults = ImmutableList.of();
    List candidates = resultPage.getResults();
    // Filter and Merge results.
    PeopleClientConfig config = context.config;
    // The experiment override replaces the configured limit; saturatedCast clamps an oversized
    // maximum to Integer.MAX_VALUE.
    int numResultsRequested =
        ((ExperimentConfig) ExperimentFlags.SUPPLIER.a()).overrideMaxResults()
            ? Ints.saturatedCast(((ExperimentConfig) ExperimentFlags.SUPPLIER.a()).maxResults())
            : config.getLimit();
    // E.g. a limit of 10 with 7 results held leaves 3; zero or negative room skips merging but
    // still emits an empty batch.
    int availableResults = numResultsRequested - context.results.size();
    if (!candidates.isEmpty() && availableResults > 0) {
      // Merge results.
      Stopwatch stopwatch = Stopwatch.createStarted(context.metrics.ticker);
      List matchedPage = ResultMerger.merge(context.results, candidates);
      context.metrics.recordLatency(PipelineStep.MERGER, stopwatch);
      for (CandidateContact candidate : (List<CandidateContact>) matchedPage) {
        ResultProcessor.dedupeFields(candidate);
      }

      SourceHelper sourceHelper = context.sourceHelper;
      SubmitSession settings = context.settings;
      // The source ranking used depends on whether the query is empty.
      SourcesValue sources =
          context.query.isEmpty()
              ? sourceHelper.config.getSourceRanking().forEmptyQuery()
              : sourceHelper.config.getSourceRanking().forQuery();
      // Merge sources into single result.
      Iterable fullyMergedResults =
          Lists.transform(matchedPage, new MergeFunction(sourceHelper, sources, settings));
      // Remove empty results.
      ImmutableList filteredResults = ImmutableList.copyOf(Iterables.filter(fullyMergedResults, SourceHelper.NON_EMPTY));

      Stopwatch stopwatch2 = Stopwatch.createStarted(context.metrics.ticker);
      List rankedResults =
          ResultRanker.rank(
              filteredResults, context.requestSpec.getMergeMode(), availableResults);
      context.metrics.recordLatency(PipelineStep.RANKER, stopwatch2);

      // Ranks continue from resultCount, e.g. 4 earlier results give the new ones ranks 4, 5, 6;
      // each assignment holds the candidate's lock.
      int resultCount = context.resultCount;
      for (CandidateContact candidate : (List<CandidateContact>) rankedResults) {
        synchronized (candidate.lock) {
          candidate.rank = resultCount++;
        }
        context.results.add(candidate);
      }
      newlyAddedResults = rankedResults;
    }

    Integer totalResults =
        resultPage.getPageInfo() != null ? resultPage.getPageInfo().getTotalCount() : null;

    // startIndex is the count before this batch, and rankCounter is post-incremented, so batches
    // are numbered 0, 1, 2 in order.
    final ResultBatch resultBatch =
        ResultBatchBuilder.builder()
            .setResults(newlyAddedResults)
            .setScope(resultPage.getScope())
            .setCompleted(resultPage.isCompleted())
            .setBatchIndex(context.rankCounter++)
            .setStartIndex(context.resultCount)
            .setContext(context)
            .setSyncStatus(resultPage.getSyncStatus())
            .setSource(resultPage.getSource())
            .setFinal(resultPage.isFinal())
            .setTotalCount(totalResults)
            .setTimestamp(resultPage.getTimestamp())
            .build();
    context.output.onResult(resultBatch);
    // The count advances only after output, so the batch above carries the pre-batch start index.
    context.resultCount += newlyAddedResults.size();
  }
}
