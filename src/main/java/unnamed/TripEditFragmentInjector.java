package unnamed;

import javax.inject.Provider;

/**
 * Fills a TripEditFragment. The load and save task factories are built once per injector; each
 * get() on them makes a new task.
 */
final class TripEditFragmentInjector implements EventListenerExtended {

  TripEditFragmentInjector(AppComponentImpl component) {
    this.component = component;
    this.loadTaskProvider = new TripMetadataTaskFactory(component.tripServiceProvider);
    this.saveTaskProvider = EditTripTaskFactory.create(component.tripDatabaseProvider, component.tripRepoProvider);
  }

  @Override
  public void injectMembers(Object o) {
    TripEditFragment instance = (TripEditFragment) o;
    instance.tripService = component.tripStatusGatewayProvider.get();
    instance.destinationRepository = component.eventLoggerProvider.get();
    instance.locale = LocaleProvider.provideLocale();
    // The account id provider itself is handed over; the fragment reads it in onActivityCreated.
    instance.accountIdProvider = component.accountIdProvider;
    instance.loadTaskProvider = loadTaskProvider;
    instance.saveTaskProvider = saveTaskProvider;
  }

  public final AppComponentImpl component;
  public final Provider loadTaskProvider;
  public final Provider saveTaskProvider;
}
