package unnamed;

public abstract class QueryExecutor {
    /**
     * Implementations get the query text and config, and report through the given listener.
     */
    public abstract void execute(SyncSettings2 clientConfig, Listener listener, String query);

}
