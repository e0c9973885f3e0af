/*
 * Holder behind LoggingComponent. It returns the account lookup, clearcut factory and client
 * config exactly as given, and asks its suppliers for the sharing config and event factory on
 * every call. It does not override getRpcLoader or getRequestContext, so both return null.
 */
package unnamed;

import com.google.common.base.Supplier;

class LoggingComponentImpl extends LoggingComponent {
    public final AccountLookup accountLookup;
    public final ClearcutFactory clearcutFactory;
    public final ClientConfig clientConfig;
    public final Supplier configProvider;
    public final Supplier loggerProvider;

    LoggingComponentImpl(AccountLookup accountLookup, ClearcutFactory clearcutFactory, Supplier configProvider, ClientConfig clientConfig, Supplier loggerProvider) {
        this.accountLookup = accountLookup;
        this.clearcutFactory = clearcutFactory;
        this.configProvider = configProvider;
        this.clientConfig = clientConfig;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public AccountLookup getAccountLookup() {
        return this.accountLookup;
    }

    @Override
    public ClearcutFactory getClearcutFactory() {
        return this.clearcutFactory;
    }

    @Override
    public SharingConfig getConfig() {
        // Whether this value is computed only once depends on the supplier;
        // DefaultLoggingComponent passes memoized ones.
        return (SharingConfig) this.configProvider.get();
    }

    @Override
    public ClientConfig getClientConfig() {
        return this.clientConfig;
    }

    @Override
    public EventFactory getLogger() {
        return (EventFactory) this.loggerProvider.get();
    }
}
