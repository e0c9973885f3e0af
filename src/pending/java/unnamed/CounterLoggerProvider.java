package unnamed;

import android.content.Context;

/**
 * Each call to a() builds a separate ClearcutCounterLogger with its own counters.
 */
public final class CounterLoggerProvider implements ofb {
    public final pfh contextProvider;
    public final pfh accountProvider;

    public CounterLoggerProvider(pfh contextProvider, pfh accountProvider) {
        this.contextProvider = contextProvider;
        this.accountProvider = accountProvider;
    }

    // Creates a new counter logger instance.
    @Override // unnamed.ofb
    public final Object a() {
        Context context = (Context) this.contextProvider.a();
        // The provider is passed on unchanged. The logger reads it once, in its constructor.
        pfh provider = this.accountProvider;
        return ofh.a(new ClearcutCounterLogger(context, provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
