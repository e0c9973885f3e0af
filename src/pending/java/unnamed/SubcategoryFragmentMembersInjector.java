package unnamed;

final class SubcategoryFragmentMembersInjector implements ExpandableFragmentListener {
    public final AppComponentImpl component;
    public Provider2 provider;

    /**
     * The restaurant search factory is built once from the feed service and task runner providers.
     * Every fragment injected through this instance shares it.
     */
    SubcategoryFragmentMembersInjector(AppComponentImpl component, SubcategoryFragment subcategoryFragment) {
        this.component = component;
        this.provider = RestaurantSearchTaskFactory.create(component.feedServiceProvider, component.taskRunnerProvider);
    }

    /**
     * clientProvider gets that shared factory object, not a task made from it.
     */
    @Override
    public final void inject(Object obj) {
        SubcategoryFragment subcategoryFragment = (SubcategoryFragment) obj;
        subcategoryFragment.dispatchingInjector = DispatchingInjectors.create(InjectorMaps.DEFAULT, component.activityClassMap());
        subcategoryFragment.clientProvider = this.provider;
        subcategoryFragment.tripRepository = (ImageLoader) component.imageLoaderProvider.get();
        subcategoryFragment.sessionStore = (ItineraryLinks) component.itineraryLinksProvider.get();
        subcategoryFragment.accountProvider = component.accountProvider;
    }
}
