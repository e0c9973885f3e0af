/*
 * Casts the handler to SavedPlacesActivity, rejects null through Dagger's Preconditions, and
 * returns a new SavedPlacesMembersInjector bound to this component and activity.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.activities.SavedPlacesActivity;

final class SavedPlacesInjectorFactory implements SavedPlacesFactory {
  public final AppComponentImpl component;

  SavedPlacesInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final EventListenerExtended create(Object handler) {
    Preconditions.checkNotNull((SavedPlacesActivity) handler);
    return new SavedPlacesMembersInjector(component, (SavedPlacesActivity) handler);
  }
}
