/*
 * Mutable holder filled in by RequestContextFactory: providers for client, token and channel, plus
 * one channel resolved up front and the flags.
 */
package unnamed;

import javax.inject.Provider;
import io.grpc.ManagedChannel;

public final class RequestContext {

    public Provider clientProvider;
    public Provider tokenProvider;
    public Provider channelProvider;
    public ManagedChannel channel;
    public FeatureFlags config;
}
