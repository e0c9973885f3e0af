/*
 * Merges the small-cache and big-cache results into one completion of the outer callback.
 */
package unnamed;

final class ResultCombiner extends BiResultCollector {
  public final OnceCallback outer;
  public final OnceCallback successCallback;
  public final OnceCallback failureCallback;

  @Override
  protected final void combine(Object successResult, Object failureResult) {
    ResultEvent result = (ResultEvent) successResult;
    ResultEvent cacheResult = (ResultEvent) failureResult;
    // The first (small) result wins only when it is SUCCESS. For example, small SKIPPED and big
    // SUCCESS reports the big result.
    if (result.getResult() == LoadStatus.SUCCESS) {
      this.outer.complete(result);
    } else {
      this.outer.complete(cacheResult);
    }
  }

  public ResultCombiner(OnceCallback outer) {
    this.outer = outer;
    this.successCallback = new OnceCallback(new SuccessCallback(this));
    this.failureCallback = new OnceCallback(new FailureCallback(this));
  }
}
