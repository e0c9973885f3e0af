/*
 * Dagger factory that builds a Cronet engine from the provided context and counter logger by
 * delegating to CronetEngineFactory. Its get call returns null when Cronet cannot be loaded.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class ContextFactory implements Factory {
  public final Provider contextProvider;
  public final Provider analyticsProvider;

  public ContextFactory(Provider contextProvider, Provider analyticsProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public final Object get() {
    return CronetEngineFactory.createCronetEngine(
        (Context) contextProvider.get(), (CounterLogger) analyticsProvider.get());
  }
}
