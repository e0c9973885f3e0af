package unnamed;

import android.content.Context;

public final class ContextFactory implements ValueFactory {
  public final Provider2 contextProvider;
  public final Provider2 analyticsProvider;

  public ContextFactory(Provider2 contextProvider, Provider2 analyticsProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Builds a new Cronet engine on every call and may return null when Cronet is unavailable.
   */
  @Override
  public final Object get() {
    return CronetEngineFactory.createCronetEngine(
        (Context) contextProvider.get(), (CounterLogger) analyticsProvider.get());
  }
}
