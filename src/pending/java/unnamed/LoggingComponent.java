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
}
