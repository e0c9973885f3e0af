package unnamed;

import com.google.android.apps.travel.onthego.activities.DestinationPickerActivity;
import dagger.internal.Preconditions;

/** Builds the injector of one DestinationPickerActivity; the activity is only checked, not kept. */
final class DestinationPickerActivityInjectorFactory implements ComponentBase {

  DestinationPickerActivityInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public EventListenerExtended create(Object o) {
    Preconditions.checkNotNull((DestinationPickerActivity) o);
    return new DestinationPickerActivityInjector(component);
  }

  public final AppComponentImpl component;
}
