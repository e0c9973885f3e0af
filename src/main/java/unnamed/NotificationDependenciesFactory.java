/*
 * Dagger factory that builds a new NotificationDependencies from four providers on each get call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class NotificationDependenciesFactory implements Factory {
  public final Provider contextProvider;
  public final Provider repositoryProvider;
  public final Provider checkerProvider;
  public final Provider settingsProvider;

  public NotificationDependenciesFactory(Provider contextProvider, Provider repositoryProvider, Provider checkerProvider, Provider settingsProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.checkerProvider = checkerProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Static entry point that does the same as the constructor. The providers are untyped, so a
   * provider in the wrong slot still compiles and fails only in get.
   */
  public static NotificationDependenciesFactory create(Provider contextProvider, Provider repositoryProvider, Provider checkerProvider, Provider settingsProvider) {
    return new NotificationDependenciesFactory(contextProvider, repositoryProvider, checkerProvider, settingsProvider);
  }

  @Override
  public final Object get() {
    // Each provider is queried once per call and cast to the constructor parameter type. A
    // provider yielding the wrong type throws ClassCastException here.
    return new NotificationDependencies(
        (Context) contextProvider.get(),
        (TripDatabase) repositoryProvider.get(),
        (NotificationGate) checkerProvider.get(),
        (LocationFinder) settingsProvider.get());
  }
}
