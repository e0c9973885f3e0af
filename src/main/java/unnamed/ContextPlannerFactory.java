/*
 * Dependency-injection factory that builds a ContextualPlanner from a Context and a FormatHelper,
 * each supplied by its own provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class ContextPlannerFactory implements Factory<ContextualPlanner> {
  public final Provider<Context> contextProvider;
  public final Provider<FormatHelper> storeProvider;

  public ContextPlannerFactory(
      Provider<Context> contextProvider, Provider<FormatHelper> storeProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ContextualPlanner get() {
    // Each call asks both providers again and returns a new ContextualPlanner; the factory keeps
    // no instance.
    return new ContextualPlanner(contextProvider.get(), storeProvider.get());
  }

  public static ContextPlannerFactory create(
      Provider<Context> contextProvider, Provider<FormatHelper> storeProvider) {
    return new ContextPlannerFactory(contextProvider, storeProvider);
  }
}
