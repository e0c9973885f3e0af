/*
 * Pairs a required refresh-data event with a response that may be absent, and gives the pair value
 * semantics through equals and hashCode.
 */
package unnamed;

/** A refresh data response together with an optional cached response. */
final class TopNWebResponse extends FetchResult {

  public final ResultEvent refreshDataResponse;
  public final Response response;

  TopNWebResponse(ResultEvent refreshDataResponse, Response response) {
    // Only the event is checked; a null response is allowed and is handled by equals and hashCode.
    if (refreshDataResponse == null) {
      throw new NullPointerException("Null refreshDataResponse");
    }
    this.refreshDataResponse = refreshDataResponse;
    this.response = response;
  }

  @Override
  final ResultEvent getRefreshDataResponse() {
    return refreshDataResponse;
  }

  @Override
  final Response getResponse() {
    return response;
  }

  @Override
  public final String toString() {
    String refreshDataResponseString = String.valueOf(refreshDataResponse);
    String responseString = String.valueOf(response);
    // 48 is the fixed allowance for the labels; the builder grows if the strings need more.
    int capacity = refreshDataResponseString.length() + 48 + responseString.length();
    return new StringBuilder(capacity).append("TopNWebResponse{refreshDataResponse=")
        .append(refreshDataResponseString).append(", response=").append(responseString)
        .append("}").toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any FetchResult through its getters; two null responses count as equal.
    if (o instanceof FetchResult) {
      FetchResult that = (FetchResult) o;
      if (refreshDataResponse.equals(that.getRefreshDataResponse())) {
        if (response == null ? that.getResponse() == null
            : response.equals(that.getResponse())) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = (refreshDataResponse.hashCode() ^ 0xf4243) * 1000003;
    // A null response contributes 0 to the hash.
    return h ^ (response == null ? 0 : response.hashCode());
  }

}
