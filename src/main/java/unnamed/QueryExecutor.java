/*
 * Abstract operation that takes a client config, a listener and a query string; subclasses define
 * how the query is run.
 */
package unnamed;

public abstract class QueryExecutor {
    public abstract void execute(PeopleClientConfig clientConfig, Listener listener, String query);

}
