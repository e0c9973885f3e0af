package unnamed;

final class DestinationHomeFragmentSubcomponentFactory implements DestinationHomeFragmentInjectorFactory {
    public final AppComponentImpl component;

    DestinationHomeFragmentSubcomponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Injector create(Object obj) {
        DestinationHomeFragment destinationHomeFragment = (DestinationHomeFragment) obj;
        Preconditions5.checkNotNull(destinationHomeFragment);
        return new DestinationHomeFragmentMembersInjector(component, destinationHomeFragment);
    }
}
