package unnamed;

/**
 * Carries no task factories, so an instance keeps only the component. locale is taken from
 * provideLocale on each injection.
 */
final class TripListFragment2MembersInjector implements ListingTwiddler {
    public final AppComponentImpl component;

    TripListFragment2MembersInjector(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void inject(Object obj) {
        TripListFragment2 tripListFragment2 = (TripListFragment2) obj;
        tripListFragment2.dispatchingInjector = DispatchingInjectors.create(InjectorMaps.DEFAULT, component.activityClassMap());
        tripListFragment2.store = (TripDatabase) component.tripDatabaseProvider.get();
        tripListFragment2.imageLoader = (ImageLoader) component.imageLoaderProvider.get();
        tripListFragment2.locale = LocaleProvider.provideLocale();
        tripListFragment2.accountProvider = component.accountProvider;
    }
}
