/*
 * Casts the handler to ReviewPlacesActivity, throws on null via Dagger's Preconditions, and
 * returns a ReviewPlacesMembersInjector for that activity and component.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.features.travelboard.ReviewPlacesActivity;

final class ReviewPlacesInjectorFactory implements DataListener {
  public final AppComponentImpl component;

  ReviewPlacesInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final EventListenerExtended create(Object handler) {
    Preconditions.checkNotNull((ReviewPlacesActivity) handler);
    return new ReviewPlacesMembersInjector(component, (ReviewPlacesActivity) handler);
  }
}
