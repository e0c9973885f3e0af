package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.activities.TimelineActivity;

/** Builds the injector of one TimelineActivity; the activity is only checked, not kept. */
final class TimelineInjectorFactory implements ComponentBase {

  TimelineInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public EventListenerExtended create(Object o) {
    Preconditions.checkNotNull((TimelineActivity) o);
    return new TimelineActivityInjector(component);
  }

  public final AppComponentImpl component;
}
