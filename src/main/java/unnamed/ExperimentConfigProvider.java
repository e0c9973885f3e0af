/*
 * Dagger factory that builds an experiment config store backed by a private shared preferences
 * file named with the same prefix that ExperimentFlags uses.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import android.content.Context;
import android.content.SharedPreferences;

/** Provides an {@link ExperimentConfigStore} to access experiment flags. */
public final class ExperimentConfigProvider implements Factory {
  public final Provider contextProvider;

  public ExperimentConfigProvider(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ExperimentConfigStore provideConfig(Context context) {
    // Mode 0 is the default mode, which keeps the file private to the app.
    SharedPreferences sharedPreferences = context.getSharedPreferences(
        "preferences.experiments.", 0);
    // Each call builds a new store with a config client for this context and a fixed package-style
    // name.
    return
        Preconditions.checkNotNull(
            new SharedPrefsConfigStore(
                ConfigClients.forContext(context), "com.google.travel.onthego", sharedPreferences),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get() {
    return provideConfig((Context) contextProvider.get());
  }
}
