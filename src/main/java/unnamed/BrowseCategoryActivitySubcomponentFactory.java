/*
 * Checks that a browse-category activity was passed and returns an injector that holds only the
 * application component.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.activities.BrowseCategoryActivity;

final class BrowseCategoryActivitySubcomponentFactory implements BrowseCategoryActivityComponentFactory {
  public final AppComponentImpl component;

  BrowseCategoryActivitySubcomponentFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final EventListenerExtended create(Object argument) {
    // A mismatched type throws ClassCastException here, before the null check below runs.
    BrowseCategoryActivity browseCategoryActivity = (BrowseCategoryActivity) argument;
    Preconditions.checkNotNull(browseCategoryActivity);
    return new BrowseCategoryActivityMembersInjector(this.component);
  }
}
