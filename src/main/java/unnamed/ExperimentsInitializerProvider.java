/*
 * Dagger factory that creates a new ExperimentsInitializer on each get, filling in its context,
 * user id and committer from three providers.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;
import android.content.Context;

public final class ExperimentsInitializerProvider implements Factory {
  public final Provider contextProvider;
  public final Provider userIdProvider;
  public final Provider committerProvider;

  public ExperimentsInitializerProvider(
      Provider contextProvider,
      Provider userIdProvider,
      Provider committerProvider) {
    this.contextProvider = contextProvider;
    this.userIdProvider = userIdProvider;
    this.committerProvider = committerProvider;
  }

  @Override
  public final Object get() {
    ExperimentsInitializer experimentsInitializer = new ExperimentsInitializer();
    // All three values are fetched at get time; a provider that returns another type fails its
    // cast with a ClassCastException.
    experimentsInitializer.context = (Context) contextProvider.get();
    experimentsInitializer.userId = (String) userIdProvider.get();
    experimentsInitializer.committer = (ExperimentConfigCommitter) committerProvider.get();
    return experimentsInitializer;
  }
}
