package unnamed;

import android.content.Context;

/**
 * Resolves context and settings on each call but passes the model provider itself, so the logger
 * obtains the model when it needs it.
 */
public final class ContextModuleProvider implements BindingFactory {
  public final ValueProvider contextProvider;
  public final ValueProvider modelProvider;
  public final ValueProvider settingsProvider;

  public ContextModuleProvider(ValueProvider contextProvider, ValueProvider modelProvider, ValueProvider settingsProvider) {
    this.contextProvider = contextProvider;
    this.modelProvider = modelProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override public Object provide() {
    // A null logger fails here with the standard provider message rather than later at the point
    // of use.
    return (StarService) Preconditions3.checkNotNull(new ClearcutEventLogger((Context) contextProvider.get(), modelProvider, (SettingsStore) settingsProvider.get()),"Cannot return null from a non-@Nullable @Provides method");
  }
}
