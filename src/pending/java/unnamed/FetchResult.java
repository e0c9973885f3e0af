package unnamed;

/**
 * Pairs a load status with the response that was published for it.
 */
abstract class FetchResult {
  abstract ResultEvent getStatus();

  abstract Response getCache();

  static FetchResult of(
      ResultEvent result, Response response) {
    TopNWebResponse localValue = new TopNWebResponse(result, response);
    return localValue;
  }
}
