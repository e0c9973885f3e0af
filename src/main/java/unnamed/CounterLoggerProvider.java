package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import android.content.Context;

/**
 * Each call to get() builds a separate ClearcutCounterLogger with its own counters.
 */
public final class CounterLoggerProvider implements Factory {
    public final Provider contextProvider;
    public final Provider accountProvider;

    public CounterLoggerProvider(Provider contextProvider, Provider accountProvider) {
        this.contextProvider = contextProvider;
        this.accountProvider = accountProvider;
    }

    // Creates a new counter logger instance.
    @Override // Factory
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        // The provider is passed on unchanged. The logger reads it once, in its constructor.
        Provider provider = this.accountProvider;
        return Preconditions.checkNotNull(new ClearcutCounterLogger(context, provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
