package unnamed;

import android.content.Context;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;

/**
 * One autocomplete session of a people client. Each query is matched against the client's top-N
 * cache, the people service and the device's contacts; the cache's people come first by affinity,
 * then the people service's it doesn't already hold, then the device contacts neither holds,
 * ranked by how often they were contacted and used. The listeners get the results as
 * autocompletions.
 */
public final class AutocompleteSession {
  public final PeopleClientConfig config;
  public final String sessionId;
  public final ContactMatcher matcher;
  public final PeopleMetricsLogger metricLogger;
  public final ListeningExecutorService executor;
  public final ListenableFuture storageFuture;
  public final AutocompleteProvider deviceSource;
  public final QueryExecutor peopleFetcher;
  public final Context context;
  public final ContactRanker ranker = new ContactRanker(null, null);
  /** The SuggestionsCallbacks; guarded by itself. */
  public final Set listeners = new LinkedHashSet();
  public final Map originalFieldValues = new HashMap();
  public boolean closed;
  public CancellationToken currentQuery;

  public AutocompleteSession(
      PeopleClientConfig config,
      String sessionId,
      ContactMatcher matcher,
      PeopleMetricsLogger metricLogger,
      ExecutorService executor,
      ListenableFuture storageFuture,
      AutocompleteProvider deviceSource,
      QueryExecutor peopleFetcher,
      Context context) {
    this.config = config;
    this.sessionId = sessionId;
    this.matcher = matcher;
    this.metricLogger = metricLogger;
    this.executor = MoreExecutors.listeningDecorator(executor);
    this.storageFuture = storageFuture;
    this.deviceSource = deviceSource;
    this.peopleFetcher = peopleFetcher;
    this.context = context;
  }

  public final void checkNotClosed(String message) {
    Preconditions.checkState(!closed, message);
  }

  public final void addListener(SuggestionsCallback listener) {
    synchronized (listeners) {
      listeners.add(listener);
    }
  }

  /** Starts the query; a query still running is cancelled, so only the latest one reports. */
  public final void setQuery(String query) {
    CancellationToken token = new CancellationToken();
    synchronized (this) {
      if (currentQuery != null) {
        currentQuery.cancel();
      }
      currentQuery = token;
    }
    executor.execute(() -> deliver(query, token));
  }

  private void deliver(String query, CancellationToken token) {
    ImmutableList results;
    try {
      results = search(query, token);
    } catch (CancellationException e) {
      // A newer query took over; it reports instead.
      return;
    }
    AutocompletionFactory factory =
        AutocompletionFactory.create(config, query, metricLogger.clock.nowMillis());
    Autocompletion[] suggestions = new Autocompletion[results.size()];
    for (int i = 0; i < suggestions.length; i++) {
      suggestions[i] = factory.toAutocompletion((CandidateContact) results.get(i));
    }
    List callbacks;
    synchronized (listeners) {
      callbacks = new ArrayList(listeners);
    }
    if (token.isCancelled()) {
      return;
    }
    // One batch answers the whole query, so it is flagged as the last (listeners then let go).
    for (Object callback : callbacks) {
      ((SuggestionsCallback) callback).onSuggestionsReceived(
          suggestions, new SearchResultInfo(true, query));
    }
  }

  /** The people matching the query, best first, each person once. */
  public final ImmutableList search(String query, CancellationToken token) {
    LinkedList cached = new LinkedList();
    // A config that waits for full data blocks until the cache has loaded.
    if (storageFuture != null && (storageFuture.isDone() || config.isWaitForFullData())
        && !storageFuture.isCancelled()) {
      try {
        // The cache answers on its executor, exactly once.
        SettableFuture topN = SettableFuture.create();
        ((TopNDataSource) storageFuture.get()).fetch(
            query, Metadata.builder().setMergeMode(config.getPrimaryMergeMode()).build(), topN::set);
        for (Object entry : ((TopNResult) topN.get()).getItems()) {
          cached.add(((TopNEntry) entry).toCandidate(false));
        }
      } catch (InterruptedException | ExecutionException e) {
        metricLogger.log(CacheSource.DISK_CACHE, AutocompleteErrorCode.CACHE_UNAVAILABLE);
      }
    }
    // The people service's matches, through the fetcher the client joins to the session.
    LinkedList live = new LinkedList();
    if (peopleFetcher != null) {
      SettableFuture answer = SettableFuture.create();
      peopleFetcher.execute(config, answer::set, query);
      try {
        for (Object entry : ((LivePeopleApiResult) answer.get()).getItems()) {
          live.add(((TopNEntry) entry).toCandidate(false));
        }
      } catch (InterruptedException | ExecutionException e) {
        // The fetcher reports its own failures as results; the other sources still answer.
      }
    }
    LinkedList device = new LinkedList();
    deviceSource.query2(
        query,
        Metadata.builder().setMergeMode(config.getPrimaryMergeMode()).build(),
        response -> {
          for (Object contact : ((LoadResponse) response).getContacts()) {
            device.add(toCandidate((RankedContactGroup) contact));
          }
        });
    matcher.match(cached, token, query, true);
    matcher.match(live, token, query, true);
    matcher.match(device, token, query, true);
    Comparator byWeight = (a, b) -> Double.compare(
        ((CandidateContact) b).weight, ((CandidateContact) a).weight);
    Collections.sort(cached, byWeight);
    Collections.sort(device, (a, b) -> Double.compare(
        score((CandidateContact) b), score((CandidateContact) a)));
    Collections.sort(live, byWeight);
    List kept = ResultMerger.merge(ImmutableList.of(), cached);
    List found = ResultMerger.merge(kept, live);
    List added = ResultMerger.merge(ImmutableList.copyOf(Iterables.concat(kept, found)), device);
    ImmutableList.Builder results = ImmutableList.builder();
    for (Object contact : Iterables.concat(kept, found, added)) {
      if (!config.isRequireExactMatch() || hasFieldEqualTo((CandidateContact) contact, query)) {
        results.add(contact);
      }
    }
    return results.build();
  }

  private static boolean hasFieldEqualTo(CandidateContact contact, String value) {
    for (Object field : contact.getFields()) {
      if (value.equalsIgnoreCase(((QueryKey) field).getValue())) {
        return true;
      }
    }
    return false;
  }

  /** The people matching the query, best first, as autocompletions. */
  public final ListenableFuture fetchPeople(String query, Config config) {
    return executor.submit(() -> {
      AutocompletionFactory factory =
          AutocompletionFactory.create(this.config, query, metricLogger.clock.nowMillis());
      ImmutableList.Builder people = ImmutableList.builder();
      for (Object contact : search(query, new CancellationToken())) {
        people.add(factory.toAutocompletion((CandidateContact) contact));
      }
      return people.build();
    });
  }

  /** Every person the sources hold. */
  public final ListenableFuture fetchAllAsync() {
    return fetchPeople("", Config.DEFAULT);
  }

  /** The best score of the contact's fields. */
  private double score(CandidateContact contact) {
    double best = 0;
    for (Object field : contact.getFields()) {
      ContactRankingInfo info = ((QueryKey) field).getInfo();
      if (info != null) {
        best = Math.max(best, ranker.scoreContact(info, false));
      }
    }
    return best;
  }

  private static CandidateContact toCandidate(RankedContactGroup contact) {
    CandidateContactBuilder builder = CandidateContactBuilder.newBuilder();
    builder.displayName = contact.getDetails().isEmpty()
        ? null : ((ContactDetails) contact.getDetails().get(0)).getText();
    builder.sources = contact.getDetails();
    builder.fields = contact.getDetailList();
    builder.containers = contact.getShareRequest() == null
        ? ImmutableList.of() : ImmutableList.of(contact.getShareRequest());
    builder.provenance = EnumSet.of(DetailSource.DEVICE);
    return builder.build();
  }
}
