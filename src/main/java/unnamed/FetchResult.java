/*
 * Pairs a load status event with the response it produced; the factory builds a TopNWebResponse.
 */
package unnamed;

abstract class FetchResult {
  abstract ResultEvent getRefreshDataResponse();

  abstract Response getResponse();

  static FetchResult of(
      ResultEvent result, Response response) {
    TopNWebResponse localValue = new TopNWebResponse(result, response);
    return localValue;
  }
}
