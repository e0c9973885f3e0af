package unnamed;

final class DestinationPagerFragmentSubcomponentFactory implements DestinationUpdateListener {
    public final AppComponentImpl component;

    DestinationPagerFragmentSubcomponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Injector create(Object obj) {
        // The fragment is null-checked and then dropped. The injector holds only the component.
        Preconditions5.checkNotNull((DestinationPagerFragment) obj);
        return new DestinationPagerFragmentMembersInjector(component);
    }
}
