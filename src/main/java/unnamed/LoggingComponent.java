package unnamed;

/**
 * Gives access to the account lookup, config, clearcut factory and event factory.
 */
public abstract class LoggingComponent {
    public abstract AccountLookup getAccountLookup();

    public abstract ClientConfig getClientConfig();

    public abstract ClearcutFactory getClearcutFactory();

    public abstract SharingConfig getConfig();

    public abstract EventFactory getLogger();

    /** The loader of the people service's RPCs; null where none is bound. */
    public RpcLoader getRpcLoader() {
        return null;
    }

    /** The context the RPCs are made in; null where none is bound. */
    public String getRequestContext() {
        return null;
    }
}
