/*
 * Casts the argument to MergeTripsActivity, rejects null, and passes both the component and the
 * activity to a new MergeTripsActivityInjector, which builds its own task provider.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.activities.MergeTripsActivity;

final class MergeTripsActivityFactory implements MergeTaskListener {

  MergeTripsActivityFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public EventListenerExtended create(Object o) {
    MergeTripsActivity instance = (MergeTripsActivity) o;
    Preconditions.checkNotNull(instance);
    return new MergeTripsActivityInjector(component, instance);
  }

  public final AppComponentImpl component;
}
