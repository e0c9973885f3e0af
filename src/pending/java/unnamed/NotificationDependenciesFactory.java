package unnamed;

import android.content.Context;

public final class NotificationDependenciesFactory implements ValueFactory {
  public final Provider2 contextProvider;
  public final Provider2 repositoryProvider;
  public final Provider2 checkerProvider;
  public final Provider2 settingsProvider;

  public NotificationDependenciesFactory(Provider2 contextProvider, Provider2 repositoryProvider, Provider2 checkerProvider, Provider2 settingsProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.checkerProvider = checkerProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Same as the constructor. The providers must yield Context, TripDatabase, NotificationGate and
   * LocationFinder, in that order.
   */
  public static NotificationDependenciesFactory create(Provider2 contextProvider, Provider2 repositoryProvider, Provider2 checkerProvider, Provider2 settingsProvider) {
    return new NotificationDependenciesFactory(contextProvider, repositoryProvider, checkerProvider, settingsProvider);
  }

  /**
   * A new instance is built per call. A provider yielding the wrong type throws ClassCastException
   * here.
   */
  @Override
  public final Object get() {
    return new NotificationDependencies(
        (Context) contextProvider.get(),
        (TripDatabase) repositoryProvider.get(),
        (NotificationGate) checkerProvider.get(),
        (LocationFinder) settingsProvider.get());
  }
}
