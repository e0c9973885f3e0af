package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.google.common.base.Stopwatch;

/** Context for a single query as it passes through result processing. */
public final class QueryContext {
  /** Maintains statistics for high-level autocomplete performance. */
  public final PeopleMetricsLogger metrics;

  public final PeopleClientConfig config;
  public final String query;
  public final long startTimeNanos;
  public final SubmitSession settings;
  public final Listener output;
  public final CacheState clock;
  public final boolean enabled;
  public final Metadata requestSpec;
  public final SourceHelper sourceHelper;

  /**
   * Every ranked result kept so far across pages; its size caps how many more a page may add.
   */
  public final List results = new ArrayList();
  public final CallbackRegistry callbacks = new CallbackRegistry();
  public final CancellationToken cancellation = new CancellationToken();
  public Stopwatch stopwatch;
  /**
   * resultCount is the start index of the next batch; rankCounter numbers the batches in order.
   */
  public int resultCount = 0;
  public int rankCounter = 0;
  public ClientRequestType pendingRequest;

  public QueryContext(
      String query,
      long startTimeNanos,
      SubmitSession settings,
      Listener output,
      PeopleClientConfig config,
      CacheState clock,
      PeopleMetricsLogger metrics,
      boolean enabled) {
    // query must be non-null: an empty query selects the empty-query ranking below.
    this.query = query;
    this.startTimeNanos = startTimeNanos;
    this.settings = settings;
    this.output = output;
    this.config = config;
    this.metrics = metrics;
    this.enabled = enabled;
    // Build a snapshot of the fixed request settings for use in processing.
    requestSpec =
        Metadata.builder()
            .setSession(settings)
            .setRanking(query.isEmpty() ? config.getEmptyQueryRanking() : config.getQueryRanking())
            .setMergeMode(config.getMergeMode())
            .setScoringOptions(config.getScoringOptions())
            .build();
    sourceHelper = new SourceHelper(config);
    this.clock = clock;
  }

  /** Registers a new callback for this query. */
  public Listener getCallback() {
    // The callback is registered before it is returned; removeCallback undoes this.
    return callbacks.register(new ProviderResultCallback(this));
  }

  /** Removes a callback from the registry. */
  public boolean removeCallback(Listener listener) {
    return callbacks.unregister(listener);
  }

  /** Gets the elapsed query time in nanoseconds, or -1 if there is no stopwatch. */
  public long getElapsedNanos() {
    // Reads the field once so the null check and the call see the same stopwatch.
    final Stopwatch stopwatch = this.stopwatch;
    return stopwatch != null ? stopwatch.elapsed(TimeUnit.NANOSECONDS) : -1;
  }
}
