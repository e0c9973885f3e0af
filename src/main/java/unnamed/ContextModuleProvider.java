/*
 * Dagger factory that builds a new ClearcutEventLogger on each get call from a resolved context,
 * the model provider itself and a resolved user manager.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

public final class ContextModuleProvider implements Factory {
  public final Provider contextProvider;
  public final Provider modelProvider;
  public final Provider settingsProvider;

  public ContextModuleProvider(Provider contextProvider, Provider modelProvider, Provider settingsProvider) {
    this.contextProvider = contextProvider;
    this.modelProvider = modelProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override public Object get() {
    // The model provider is handed over unresolved, while the context and settings providers are
    // resolved here on every call.
    return Preconditions.checkNotNull(new ClearcutEventLogger((Context) contextProvider.get(), modelProvider, (UserManager) settingsProvider.get()),"Cannot return null from a non-@Nullable @Provides method");
  }
}
