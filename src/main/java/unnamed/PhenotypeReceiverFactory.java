/*
 * Checks that the argument is a non-null PhenotypeBroadcastReceiver and returns a new
 * PhenotypeReceiverInjector sharing this factory's component; other types fail at the cast.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.libs.experiments.PhenotypeBroadcastReceiver;

final class PhenotypeReceiverFactory implements PhenotypeReceiverBinder {

  PhenotypeReceiverFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public EventListenerExtended create(Object o) {
    Preconditions.checkNotNull((PhenotypeBroadcastReceiver) o);
    return new PhenotypeReceiverInjector(component);
  }

  public final AppComponentImpl component;
}
