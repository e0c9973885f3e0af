/*
 * Checks that the argument is a non-null ReferrerTrackingReceiver and returns a new
 * ReferrerTrackingReceiverInjector sharing this factory's component; any other type fails at the
 * cast.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.libs.installs.ReferrerTrackingReceiver;

final class ReferrerTrackingReceiverFactory implements ReferrerTrackingBinder {

  ReferrerTrackingReceiverFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public EventListenerExtended create(Object o) {
    Preconditions.checkNotNull((ReferrerTrackingReceiver) o);
    return new ReferrerTrackingReceiverInjector(component);
  }

  public final AppComponentImpl component;
}
