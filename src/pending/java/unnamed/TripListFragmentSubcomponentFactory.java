package unnamed;

final class TripListFragmentSubcomponentFactory implements TripListFragmentInjectorFactory {
    public final AppComponentImpl component;

    TripListFragmentSubcomponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Injector create(Object obj) {
        TripListFragment tripListFragment = (TripListFragment) obj;
        Preconditions5.checkNotNull(tripListFragment);
        return new TripListFragmentMembersInjector(component, tripListFragment);
    }
}
