package unnamed;

final class TripFragmentInjector implements TripListContract {

  TripFragmentInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void injectMembers(Object o) {
    TripSelectionFragment instance = (TripSelectionFragment) o;
    instance.androidInjector = MapProvider.provideMap(MapBuilder.EMPTY, component.activityClassMap());
    instance.tripRepository = component.tripDatabase.get();
    instance.imageLoader = component.imageLoader.get();
    instance.locale = LocaleProvider.provideLocale();
    // Only the account id provider is passed unresolved; the other fields get values fetched now.
    instance.accountIdProvider = component.accountIdProvider;
  }

  public final AppComponentImpl component;
}
