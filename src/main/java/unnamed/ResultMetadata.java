/*
 * Immutable record of a session id, query text and query id, made only through create, which
 * passes its three arguments straight to the private constructor.
 */
package unnamed;

/** Which session and query a result belongs to. */
public final class ResultMetadata {
  public final String sessionId;
  public final String query;
  public final int queryId;

  private ResultMetadata(String sessionId, String query, int queryId) {
    this.sessionId = sessionId;
    this.query = query;
    this.queryId = queryId;
  }

  public static ResultMetadata create(String sessionId, String query, int queryId) {
    return new ResultMetadata(sessionId, query, queryId);
  }
}
