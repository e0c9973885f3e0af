/*
 * Builds the injector of one LandmarkDetailsActivity from the shared app component; the activity
 * is only cast and null-checked, never kept.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.activities.LandmarkDetailsActivity;

final class LandmarkDetailsActivityFactory implements MergeActionListener {

  LandmarkDetailsActivityFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public EventListenerExtended create(Object o) {
    // An object of another type fails here, at the cast.
    Preconditions.checkNotNull((LandmarkDetailsActivity) o);
    return new LandmarkDetailsActivityInjector(component);
  }

  public final AppComponentImpl component;
}
