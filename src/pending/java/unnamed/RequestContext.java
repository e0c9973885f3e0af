package unnamed;

/**
 * Holds providers, one resolved channel and the config, all set by RequestContextFactory.
 */
public final class RequestContext {

    public pfh clientProvider;
    public pfh tokenProvider;
    public pfh channelProvider;
    public ojv channel;
    public ConfigReader config;
}
