/*
 * Casts its argument to a feed fragment, rejects null, and builds a members injector for it.
 */
package unnamed;

import dagger.internal.Preconditions;

final class ConstellationsFragmentSubcomponentFactory implements ConstellationListListener {
  public final AppComponentImpl component;

  ConstellationsFragmentSubcomponentFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final EventListenerExtended create(Object argument) {
    // Any other type throws ClassCastException before the null check.
    FeedFragment feedFragment = (FeedFragment) argument;
    Preconditions.checkNotNull(feedFragment);
    return new ConstellationsFragmentMembersInjector(this.component, feedFragment);
  }
}
