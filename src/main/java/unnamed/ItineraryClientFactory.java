/*
 * Dagger factory that builds a new ItineraryClientImpl on each get and fills its fields from nine
 * providers. Eight providers are resolved at build time, so each client keeps the objects they
 * returned then. The locale provider itself is stored, so the client reads the locale each time it
 * needs it, as RetryingRpc does when it fills a request header.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ItineraryClientFactory implements Factory {
    public final Provider tokenSourceProvider;
    public final Provider contextHolderProvider;
    public final Provider counterLoggerProvider;
    public final Provider eventLoggerProvider;
    public final Provider requestContextProvider;
    public final Provider localeProvider;
    public final Provider loggerProvider;
    public final Provider userStoreProvider;
    public final Provider clientProvider;

    public ItineraryClientFactory(Provider tokenSourceProvider, Provider contextHolderProvider, Provider counterLoggerProvider, Provider eventLoggerProvider, Provider requestContextProvider, Provider localeProvider, Provider loggerProvider, Provider userStoreProvider, Provider clientProvider) {
        this.tokenSourceProvider = tokenSourceProvider;
        this.contextHolderProvider = contextHolderProvider;
        this.counterLoggerProvider = counterLoggerProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.requestContextProvider = requestContextProvider;
        this.localeProvider = localeProvider;
        this.loggerProvider = loggerProvider;
        this.userStoreProvider = userStoreProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        ItineraryClientImpl itineraryClient = new ItineraryClientImpl();
        itineraryClient.tokenSource = (TokenSource) this.tokenSourceProvider.get();
        itineraryClient.contextHolder = (ContextHolder) this.contextHolderProvider.get();
        itineraryClient.counterLogger = (CounterLogger) this.counterLoggerProvider.get();
        itineraryClient.eventLogger = (EventLogger) this.eventLoggerProvider.get();
        itineraryClient.requestContext = (RequestContext) this.requestContextProvider.get();
        // Storing the provider rather than a Locale means a locale change reaches the next request
        // header instead of being fixed when the client is built.
        itineraryClient.localeProvider = this.localeProvider;
        itineraryClient.logger = (AppLogger) this.loggerProvider.get();
        itineraryClient.userTokenStore = (UserTokenStore) this.userStoreProvider.get();
        // The object from clientProvider becomes featureFlags; RetryingRpc reads it for its
        // request and body logging switches.
        itineraryClient.featureFlags = (FeatureFlags) this.clientProvider.get();
        return itineraryClient;
    }
}
