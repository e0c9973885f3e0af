/*
 * Holds the single query string that PlaceQueryTask reads and null-checks.
 */
package unnamed;

public final class QueryParams {
    public final String query;

    public QueryParams(String str) {
        this.query = str;
    }
}
