/*
 * Accepts a constellations lists activity, rejects null and returns a members injector that is
 * built from the application component alone.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.activities.ConstellationsListsActivity;

final class ConstellationsListsActivitySubcomponentFactory implements ConstellationsListsActivityComponentFactory {
  public final AppComponentImpl component;

  ConstellationsListsActivitySubcomponentFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final EventListenerExtended create(Object argument) {
    // A wrong argument type fails with ClassCastException here, ahead of the null check.
    ConstellationsListsActivity constellationsListsActivity = (ConstellationsListsActivity) argument;
    Preconditions.checkNotNull(constellationsListsActivity);
    return new ConstellationsListsActivityMembersInjector(this.component);
  }
}
