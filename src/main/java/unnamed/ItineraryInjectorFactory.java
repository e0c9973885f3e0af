package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.activities.ItineraryActivity;

/** Builds the injector of one ItineraryActivity; the activity is only checked, not kept. */
final class ItineraryInjectorFactory implements ComponentBase {

  ItineraryInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public EventListenerExtended create(Object o) {
    Preconditions.checkNotNull((ItineraryActivity) o);
    return new ItineraryActivityInjector(component);
  }

  public final AppComponentImpl component;
}
