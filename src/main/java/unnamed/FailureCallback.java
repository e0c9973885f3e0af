/*
 * Feeds the big-cache loader's result into the combiner's second slot through setSecond.
 */
package unnamed;

final class FailureCallback extends ResultListener {
  public final ResultCombiner combiner;

  @Override
  public final void onResult(ResultEvent result) {
    combiner.setSecond(result);
  }

  FailureCallback(ResultCombiner combiner) {
    this.combiner=combiner;
  }
}
