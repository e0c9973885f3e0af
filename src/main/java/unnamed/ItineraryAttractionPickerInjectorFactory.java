package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.activities.ItineraryAttractionPickerActivity;

/** Builds the injector of one ItineraryAttractionPickerActivity; the activity is only checked, not kept. */
final class ItineraryAttractionPickerInjectorFactory implements ComponentBase {

  ItineraryAttractionPickerInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public EventListenerExtended create(Object o) {
    Preconditions.checkNotNull((ItineraryAttractionPickerActivity) o);
    return new ItineraryAttractionPickerActivityInjector(component);
  }

  public final AppComponentImpl component;
}
