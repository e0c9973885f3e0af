/*
 * Dependency-injection factory that builds a new gRPC channel on each get. It takes the resolved
 * API host, the feature flags and the Cronet engine, and leaves every transport choice to
 * ChannelFactory.createChannel.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import org.chromium.net.CronetEngine;
import io.grpc.ManagedChannel;

public final class ChannelProvider implements Factory {
    public final Provider apiUrlProvider;
    public final Provider configProvider;
    public final Provider cronetEngineProvider;

    public ChannelProvider(Provider apiUrlProvider, Provider configProvider, Provider cronetEngineProvider) {
        this.apiUrlProvider = apiUrlProvider;
        this.configProvider = configProvider;
        this.cronetEngineProvider = cronetEngineProvider;
    }

    @Override
    public final Object get() {
        // The host string may carry a ":port" suffix. createChannel splits that off, and uses port
        // 443 when there is none.
        ManagedChannel channel = ChannelFactory.createChannel((String) apiUrlProvider.get(), (FeatureFlags) configProvider.get(), (CronetEngine) cronetEngineProvider.get());
        return Preconditions.checkNotNull(channel, "Cannot return null from a non-@Nullable @Provides method");
    }
}
