package unnamed;

public final class RequestContextFactory implements ofb {
    public final pfh clientProvider;
    public final pfh tokenProvider;
    public final pfh serviceProvider;
    public final pfh configProvider;

    public RequestContextFactory(pfh clientProvider, pfh tokenProvider, pfh serviceProvider, pfh configProvider) {
        this.clientProvider = clientProvider;
        this.tokenProvider = tokenProvider;
        this.serviceProvider = serviceProvider;
        this.configProvider = configProvider;
    }

    /**
     * The channel is resolved once here. The client and token providers are kept, so the context
     * can resolve them later. channelProvider and channel both come from serviceProvider.
     */
    @Override
    public final Object a() {
        RequestContext instance = new RequestContext();
        instance.clientProvider = this.clientProvider;
        instance.tokenProvider = this.tokenProvider;
        instance.channelProvider = this.serviceProvider;
        instance.channel = (ojv) this.serviceProvider.a();
        instance.config = (ConfigReader) this.configProvider.a();

        return instance;
    }
}
