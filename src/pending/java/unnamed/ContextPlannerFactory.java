package unnamed;

import android.content.Context;

/**
 * Creates a new ContextualPlanner on every get(), resolving both providers at that moment.
 */
public final class ContextPlannerFactory implements Factory<ContextualPlanner> {
  public final Provider2<Context> contextProvider;
  public final Provider2<FormatHelper> storeProvider;

  public ContextPlannerFactory(
      Provider2<Context> contextProvider, Provider2<FormatHelper> storeProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ContextualPlanner get() {
    return new ContextualPlanner(contextProvider.get(), storeProvider.get());
  }

  public static ContextPlannerFactory create(
      Provider2<Context> contextProvider, Provider2<FormatHelper> storeProvider) {
    return new ContextPlannerFactory(contextProvider, storeProvider);
  }
}
