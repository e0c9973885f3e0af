package unnamed;

import org.chromium.net.CronetEngine;

public final class ChannelProvider implements ofb {
    public final pfh apiUrlProvider;
    public final pfh configProvider;
    public final pfh cronetEngineProvider;

    public ChannelProvider(pfh apiUrlProvider, pfh configProvider, pfh cronetEngineProvider) {
        this.apiUrlProvider = apiUrlProvider;
        this.configProvider = configProvider;
        this.cronetEngineProvider = cronetEngineProvider;
    }

    /**
     * Builds a new channel on every call from the current endpoint, config and Cronet engine. With
     * a null engine, ChannelFactory uses TLS.
     */
    @Override
    public final Object a() {
        ojv channel = ChannelFactory.createChannel((String) apiUrlProvider.a(), (ConfigReader) configProvider.a(), (CronetEngine) cronetEngineProvider.a());
        return (ojv) ofh.a(channel, "Cannot return null from a non-@Nullable @Provides method");
    }
}
