/*
 * Builds a new RequestContext on each get. It copies the three providers and resolves the channel
 * and the feature flags once.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;
import io.grpc.ManagedChannel;

public final class RequestContextFactory implements Factory {
    public final Provider clientProvider;
    public final Provider tokenProvider;
    public final Provider serviceProvider;
    public final Provider configProvider;

    public RequestContextFactory(Provider clientProvider, Provider tokenProvider, Provider serviceProvider, Provider configProvider) {
        this.clientProvider = clientProvider;
        this.tokenProvider = tokenProvider;
        this.serviceProvider = serviceProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        RequestContext instance = new RequestContext();
        instance.clientProvider = this.clientProvider;
        instance.tokenProvider = this.tokenProvider;
        // The same provider is both stored and queried once, so channel holds the instance that
        // provider returned when the context was created.
        instance.channelProvider = this.serviceProvider;
        instance.channel = (ManagedChannel) this.serviceProvider.get();
        instance.config = (FeatureFlags) this.configProvider.get();

        return instance;
    }
}
