package unnamed;

import com.google.android.apps.travel.onthego.activities.EditTripActivity;
import dagger.internal.Preconditions;

/** Builds the injector of one EditTripActivity; the activity is only checked, not kept. */
final class EditTripActivityInjectorFactory implements ComponentBase {

  EditTripActivityInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public EventListenerExtended create(Object o) {
    Preconditions.checkNotNull((EditTripActivity) o);
    return new EditTripActivityInjector(component);
  }

  public final AppComponentImpl component;
}
