package unnamed;

final class DestinationPagerFragmentMembersInjector implements DestinationUpdateCallbacks {
    public final AppComponentImpl component;

    DestinationPagerFragmentMembersInjector(AppComponentImpl component) {
        this.component = component;
    }

    /**
     * Anything other than a DestinationPagerFragment throws ClassCastException. accountProvider
     * gets the provider object itself rather than a value read from it.
     */
    @Override
    public final void inject(Object obj) {
        DestinationPagerFragment destinationPagerFragment = (DestinationPagerFragment) obj;
        destinationPagerFragment.dispatchingInjector = DispatchingInjectors.create(InjectorMaps.DEFAULT, component.activityClassMap());
        destinationPagerFragment.userPreferences = (AccountChangeListener) component.accountChangeListenerProvider.get();
        destinationPagerFragment.eventBus = (Callback3) component.eventBusProvider.get();
        destinationPagerFragment.accountProvider = component.accountProvider;
    }
}
