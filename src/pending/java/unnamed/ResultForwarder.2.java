package unnamed;

/**
 * Feeds a loader future's outcome into a OnceCallback. A failure becomes FAILED_UNKNOWN, so the
 * combiner always receives both halves.
 */
final class ResultForwarder implements khy {
  public final OnceCallback completer;

  @Override
  public final void a(Throwable ignored) {
    this.completer.complete(ResultEvent.of(LoadStatus.FAILED_UNKNOWN));
  }

  @Override
  public final void a(Object result1) {
    FetchResult result = (FetchResult) result1;
    this.completer.complete(result.getStatus());
  }

  ResultForwarder(OnceCallback completer1) {
    this.completer=completer1;
  }
}
