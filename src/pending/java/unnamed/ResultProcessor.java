/*
 * Converts raw provider entries into candidate contacts ready for autocomplete output.
 * prepareResults turns TopNEntry holders into candidates and calls buildResults. buildResults may
 * add supplemental targets, then removes or trims each candidate using client settings and
 * already-matched items. In field-flattened mode it splits results per field or target, and for a
 * non-empty query it runs the backend matcher. Cancellation yields an empty list, and so does any
 * other exception after it is logged. Subclasses supply the result future and the start operation,
 * and may override the supplemental items and async behaviour.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.common.base.Stopwatch;
import com.google.common.primitives.Ints;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.base.Predicate;
import com.google.common.base.Preconditions;

/** Processes raw results for autocompletion. */
public abstract class ResultProcessor {
  /** The backend that is used to match people. */
  public final ContactMatcher backend;

  /** Settings used for the processor. */
  public final PeopleClientConfig config;

  /** Maintains statistics for high-level autocomplete performance. */
  public final PeopleMetricsLogger metrics;

  /**
   * The constructor for subclasses.
   *
   * @param config Settings for autocompletion
   * @param backend The backend used to match results.
   */
  protected ResultProcessor(
      PeopleClientConfig config, ContactMatcher backend, PeopleMetricsLogger metrics) {
    this.config = config;
    // A null backend fails construction with NullPointerException.
    this.backend = (ContactMatcher) Preconditions.checkNotNull(backend);
    this.metrics = metrics;
  }

  /** Generate an empty result. */
  public ListenableFuture emptyResultFor(String query, Config config) {
    // Both arguments are ignored; the future is already complete with an empty list.
    return Futures.immediateFuture(ImmutableList.of());
  }

  /**
   * Produces a list of supplemental items for a {@code QueryKey}. This is the
   * default implementation, empty supplements.
   */
  protected ImmutableList getSupplementalItems(QueryKey queryKey) {
    return ImmutableList.of();
  }

  /** Whether the processor is asynchronous; false by default. */
  public boolean isAsync() {
    return false;
  }

  protected final ImmutableList prepareResults(
      List extendedResults,
      QueryContext context,
      Metadata requestSpec,
      boolean remoteResponse,
      boolean lighterSpec,
      boolean onlyInAppTargets,
      RequestSource requestSource) {
    LinkedList prepared = new LinkedList();
    // Unless the merge mode is COALESCED, in-app-only mode drops entries with neither fields nor
    // targets and converts the rest with toCandidate(true).
    if (onlyInAppTargets && requestSpec.getMergeMode() != MergeMode.COALESCED) {
      Predicate filter = TargetPresenceFilter.INSTANCE;
      for (TopNEntry holder : (Iterable<TopNEntry>) Iterables.filter(extendedResults, filter)) {
        CandidateContact target = holder.toCandidate(true);
        prepared.add(target);
      }
    } else {
      // Every entry is converted, passing false to toCandidate.
      for (TopNEntry holder : (List<TopNEntry>) extendedResults) {
        CandidateContact target = holder.toCandidate(false);
        prepared.add(target);
      }
    }
    return buildResults(
        prepared, context, requestSpec, remoteResponse, lighterSpec, requestSource);
  }

  protected final ImmutableList buildResults(
      LinkedList results,
      QueryContext context,
      Metadata requestSpec,
      boolean remoteResponse,
      boolean lighterSpec,
      RequestSource requestSource) {
    // Empty input returns at once, so nothing is matched or logged.
    if (results.isEmpty()) {
      return ImmutableList.of();
    }
    try {
      // Supplements are added before pruning, so the targets they add go through the same in-app
      // filtering below.
      if (lighterSpec) {
        // Fetch supplemental values for each result.
        setSupplementalValues(results, context.cancellation);
      }
      LinkedList matches;
      final PeopleClientConfig config = this.config;
      final SubmitSession settings = context.settings;

      // Suppress true-match for all results in the response:
      final ImmutableList alreadyMatched =
          settings != null && config.suppressAlreadyMatched()
              ? settings.getUpdated()
              : ImmutableList.of();
      // Keys of already-updated items: a profile id contributes its value as a string, anything
      // else its label; an empty set suppresses nothing.
      final Set matchSet = Sets.newHashSet(Lists.transform(alreadyMatched, IdKeyFunction.INSTANCE));
      // Prune any unnecessary information based on settings.
      for (ListIterator i = results.listIterator(); i.hasNext(); ) {
        // Cancellation is checked per result and reaches the catch below, which returns an empty
        // list.
        if (context.cancellation.isCancelled()) {
          throw new CancellationException();
        }
        CandidateContact result = (CandidateContact) i.next();
        CandidateContact replacement = null;
        // Groups are kept only when GROUP is an enabled contact target; otherwise they fall
        // through to removal.
        if (result.kind != ContactKind.GROUP
            || config.getContactTargets().contains(IdentifierType.GROUP)) {
          boolean trueMatch = false;
          // Any lookup key already in the match set marks a true match, and that result is
          // removed.
          for (Object key : (ImmutableList) result.lookupKeys) {
            if (matchSet.contains(key)) {
              trueMatch = true;
              break;
            }
          }
          // A true-match returns nothing.
          if (!trueMatch) {
            // A field must have an enabled type and, when the match set is non-empty, a label
            // outside it.
            Iterable fields =
                Iterables.filter(
                    result.getFields(),
                    new FieldMatchFilter(config, matchSet.isEmpty(), matchSet));
            Iterable targets = result.getTargets();
            // Targets are cleared when in-app targets are disabled, otherwise any whose label is
            // in the match set is removed.
            if (!config.getEnabledTypes().contains(IdentifierType.IN_APP_NOTIFICATION_TARGET)) {
              targets = ImmutableList.of();
            } else if (!matchSet.isEmpty()) {
              targets = Iterables.filter(targets, new ExcludeIdFilter(matchSet));
            }
            // A person needs a remaining field or target, a group needs a nonzero group count, and
            // no other kind qualifies.
            boolean hasData =
                ContactKind.isPerson(result.kind)
                    ? !Iterables.isEmpty(fields) || !Iterables.isEmpty(targets)
                    : result.kind == ContactKind.GROUP && result.groupCount != 0;
            // When lookup keys are required, a result without any is removed even if it has data.
            if (hasData && (!config.requiresLookupKeys() || !result.lookupKeys.isEmpty())) {
              CandidateContactBuilder builder = CandidateContactBuilder.newBuilder().copyFrom(result);
              builder.fields = Lists.newArrayList(fields);
              builder.targets = Lists.newArrayList(targets);
              replacement = builder.build();
            }
          }
        }
        if (replacement == null) {
          // The list iterator removes or replaces each result in place, so order is preserved.
          i.remove();
        } else {
          i.set(replacement);
        }
      }

      // For field-flattened results, split each result into one result per field or target.
      if (requestSpec.getMergeMode()
          == MergeMode.FIELD_FLATTENED) {
        // The iterator reads the list lazily, so although it is created before the dedupe loop it
        // sees the deduplicated results.
        final Iterator flattenedIter = new InAppTargetIterator(config, settings, results.iterator());
        for (CandidateContact result : (LinkedList<CandidateContact>) results) {
          if (context.cancellation.isCancelled()) {
            throw new CancellationException();
          }
          // Each result keeps at most one in-app target before being split.
          dedupeFields(result);
        }
        // Consume the iterator from InAppTargetIterator to get the final set of results.
        final LinkedList filteringResults = new LinkedList();
        // Each field, and each target when enabled, becomes its own result, e.g. two fields plus
        // one target yield three.
        while (flattenedIter.hasNext()) {
          if (context.cancellation.isCancelled()) {
            throw new CancellationException();
          }
          final CandidateContact result = (CandidateContact) flattenedIter.next();
          filteringResults.add(result);
        }
        matches = filteringResults;
      } else {
        matches = results;
      }

      // Match query if required.
      if (!context.query.isEmpty()) {
        // Only a non-empty query is matched and timed.
        Stopwatch stopwatch = Stopwatch.createStarted(metrics.ticker);
        backend.match(
            matches, context.cancellation, context.query, remoteResponse);
        // Match counts are logged only when remoteResponse is false: e.g. 5 matches with 3 marked
        // as matched log 3 matched and 2 not matched.
        if (!remoteResponse) {
          final Iterable alreadyCounted = Iterables.filter(matches, MarkedResultFilter.INSTANCE);
          final int tp;
          // Counting walks the filtered view unless it is a Collection, and the long count is
          // clamped to int range.
          if (alreadyCounted instanceof Collection) {
            tp = ((Collection) alreadyCounted).size();
          } else {
            long count = 0L;
            for (Iterator it = alreadyCounted.iterator(); it.hasNext(); ) {
              it.next();
              count += 1L;
            }
            tp = Ints.saturatedCast(count);
          }
          final int fp = matches.size() - tp;
          metrics.log(LookupEvent.LIVE_PAPI_MATCHED, tp);
          metrics.log(LookupEvent.LIVE_PAPI_NOT_MATCHED, fp);
        }
        // Uncached matcher latency is recorded only for top-N requests.
        if (requestSource == RequestSource.PEOPLE_API_TOP_N) {
          metrics.logStep(PipelineStep.MATCHER_UNCACHED, stopwatch);
        }
      }
      return ImmutableList.copyOf(matches);
    } catch (CancellationException e) {
      // The query was cancelled, so nothing is returned.
      return ImmutableList.of();
    } catch (Exception e) {
      // Any other failure is printed to stderr and logged as an uncaught result-builder error, and
      // an empty list is returned.
      System.err.println("Uncaught exception processing results");
      e.printStackTrace();
      metrics.log(CacheSource.RESULT_BUILDER, AutocompleteErrorCode.UNCAUGHT_EXCEPTION);
      return ImmutableList.of();
    }
  }

  /** Keeps only the best in-app target when a result has several. */
  public static void dedupeFields(CandidateContact result) {
    // With zero or one target nothing changes.
    if (result.getTargets().size() > 1) {
      // Field weights keyed by label feed maxScore as the last tie-breaker; a repeated label keeps
      // the later weight.
      final Map fieldScores = new HashMap();
      for (QueryKey dataPoint : (List<QueryKey>) result.getFields()) {
        fieldScores.put(dataPoint.getLabel(), dataPoint.getMetadata().weight);
      }
      // min picks the first target in the ordering, which puts non-profile-ids before profile ids,
      // then higher target weight, then higher best recipient score; all others are dropped.
      result.setTargets(
          ImmutableList.of(
              (InAppNotificationTarget)
                  new InAppTargetOrdering(fieldScores).min((Iterable) result.getTargets())));
    }
  }

  static double maxScore(InAppNotificationTarget target, Map scores) {
    // Starting at 0 means recipients with no scored label, or only negative scores, give 0; e.g.
    // scores 0.4 and 0.9 give 0.9.
    double score = 0;
    for (Name name : (List<Name>) target.getRecipients()) {
      final Double val = (Double) scores.get(name.getLabel());
      if (val != null) {
        if (val.compareTo(score) > 0) {
          score = val;
        }
      }
    }
    return score;
  }

  /**
   * Fetch supplemental values for all fields and targets.
   */
  private void setSupplementalValues(LinkedList pageInfos, CancellationToken cancellation) {
    // A null list fails with NullPointerException.
    for (CandidateContact result : (LinkedList<CandidateContact>) Preconditions.checkNotNull(pageInfos)) {
      if (cancellation.isCancelled()) {
        throw new CancellationException();
      }
      ImmutableList.Builder dataPoints = ImmutableList.builder();
      // Existing targets come first, followed by each field's supplements in field order; the
      // combined list replaces the result's targets.
      dataPoints.addAll(result.getTargets());
      for (QueryKey refetchKey : (List<QueryKey>) result.getFields()) {
        final ImmutableList properties = getSupplementalItems(refetchKey);
        if (properties != null) {
          dataPoints.addAll(properties);
        }
      }
      result.setTargets(dataPoints.build());
    }
  }

  /**
   * Create a future that can be used to return the results from this processor.
   */
  public abstract ListenableFuture createResultFuture();

  /**
   * Start a (possibly asynchronous) operation against the matched results.
   *
   * @param context The {@code QueryContext} for this query.
   */
  public abstract void start(QueryContext context);
}
