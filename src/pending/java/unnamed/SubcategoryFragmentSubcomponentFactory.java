package unnamed;

final class SubcategoryFragmentSubcomponentFactory implements TripHomePageListener {
    public final AppComponentImpl component;

    SubcategoryFragmentSubcomponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Injector create(Object obj) {
        SubcategoryFragment subcategoryFragment = (SubcategoryFragment) obj;
        Preconditions5.checkNotNull(subcategoryFragment);
        return new SubcategoryFragmentMembersInjector(component, subcategoryFragment);
    }
}
