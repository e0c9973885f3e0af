/*
 * Casts the handler to ShareReservationsActivity, rejects null via Dagger's Preconditions, and
 * builds a ShareReservationsMembersInjector with the component and that activity.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.activities.ShareReservationsActivity;

final class ShareReservationsInjectorFactory implements ShareReservationsObserver {
  public final AppComponentImpl component;

  ShareReservationsInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final EventListenerExtended create(Object handler) {
    Preconditions.checkNotNull((ShareReservationsActivity) handler);
    return new ShareReservationsMembersInjector(component, (ShareReservationsActivity) handler);
  }
}
