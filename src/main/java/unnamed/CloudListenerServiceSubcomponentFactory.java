/*
 * Checks a cloud listener service argument for null and returns a fresh injector that carries no
 * component reference.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.libs.service.CloudListenerService;

final class CloudListenerServiceSubcomponentFactory implements CloudListenerServiceComponentFactory {
  public final AppComponentImpl component;

  CloudListenerServiceSubcomponentFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final EventListenerExtended create(Object argument) {
    // The cast precedes the null check, so a wrong type throws ClassCastException first.
    CloudListenerService cloudListenerService = (CloudListenerService) argument;
    Preconditions.checkNotNull(cloudListenerService);
    return new CloudListenerServiceMembersInjector();
  }
}
