package unnamed;

/**
 * Callback flag values for look up people API calls.
 */
@Deprecated
public abstract class LookupConfig {

    LookupConfig() {}

    /** Whether or not the client should fetch from the server. */
    public abstract boolean isNetworkAllowed();

    /** Whether or not to return only cache results. */
    public abstract boolean isCacheOnly();

    /**
     * DEFAULT disallows network access, because builder() sets that flag false.
     */
    public static final LookupConfig DEFAULT = builder().setCacheOnly(false).build();

    public static LookupConfigBuilder builder() {
        // Both flags start false, so network access stays off unless setNetworkAllowed(true) is
        // called.
        return new LookupConfigBuilderImpl().setCacheOnly(false).setNetworkAllowed(false);
    }
}
