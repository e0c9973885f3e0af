/*
 * Feeds the small-cache loader's result into the combiner's first slot through setFirst.
 */
package unnamed;

final class SuccessCallback extends ResultListener {
  public final ResultCombiner combiner;

  @Override
  public final void onResult(ResultEvent result) {
    combiner.setFirst(result);
  }

  SuccessCallback(ResultCombiner combiner) {
    this.combiner=combiner;
  }
}
