package unnamed;

/**
 * Assembles an ItineraryClient by field injection from nine providers.
 */
public final class ItineraryClientFactory implements Factory {
    public final Provider2 tokenSourceProvider;
    public final Provider2 contextHolderProvider;
    public final Provider2 counterLoggerProvider;
    public final Provider2 eventLoggerProvider;
    public final Provider2 requestContextProvider;
    public final Provider2 localeProvider;
    public final Provider2 loggerProvider;
    public final Provider2 userStoreProvider;
    public final Provider2 clientProvider;

    public ItineraryClientFactory(Provider2 tokenSourceProvider, Provider2 contextHolderProvider, Provider2 counterLoggerProvider, Provider2 eventLoggerProvider, Provider2 requestContextProvider, Provider2 localeProvider, Provider2 loggerProvider, Provider2 userStoreProvider, Provider2 clientProvider) {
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
        ItineraryClient itineraryClient = new ItineraryClient();
        itineraryClient.tokenSource = (TokenSource) this.tokenSourceProvider.get();
        itineraryClient.contextHolder = (ContextHolder) this.contextHolderProvider.get();
        itineraryClient.counterLogger = (CounterLogger) this.counterLoggerProvider.get();
        itineraryClient.eventLogger = (EventLogger) this.eventLoggerProvider.get();
        itineraryClient.requestContext = (RequestContext) this.requestContextProvider.get();
        // The provider itself is stored, not a Locale, so each request reads the current locale
        // when its header is built.
        itineraryClient.localeProvider = this.localeProvider;
        itineraryClient.logger = (AppLogger) this.loggerProvider.get();
        itineraryClient.userTokenStore = (UserTokenStore) this.userStoreProvider.get();
        // featureFlags is filled from clientProvider.
        itineraryClient.featureFlags = (FeatureFlags) this.clientProvider.get();
        return itineraryClient;
    }
}
