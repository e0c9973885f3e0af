package unnamed;

final class ConstellationsFragmentSubcomponentFactory implements ConstellationListListener {
  public final AppComponentImpl component;

  ConstellationsFragmentSubcomponentFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final EventListenerExtended create(Object argument) {
    // The argument must be a FeedFragment, and the cast precedes the null check.
    FeedFragment feedFragment = (FeedFragment) argument;
    Preconditions5.checkNotNull(feedFragment);
    return new ConstellationsFragmentMembersInjector(this.component, feedFragment);
  }
}
