package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.activities.ItinerariesActivity;

/** Builds the injector of one day plans screen; the activity is only checked, not kept. */
final class DayPlanInjectorFactory implements ComponentBase {

  DayPlanInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public EventListenerExtended create(Object o) {
    Preconditions.checkNotNull((ItinerariesActivity) o);
    return new ItinerariesActivityInjector(component);
  }

  public final AppComponentImpl component;
}
