/*
 * Validates a cloud registration service argument and returns an injector bound to the application
 * component, which resolves the dependencies when injectMembers runs.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.libs.service.CloudRegistrationService;

final class CloudRegistrationServiceSubcomponentFactory implements CloudRegistrationServiceComponentFactory {
  public final AppComponentImpl component;

  CloudRegistrationServiceSubcomponentFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final EventListenerExtended create(Object argument) {
    // A wrong type throws ClassCastException, while a null passes the cast and fails in
    // checkNotNull.
    CloudRegistrationService cloudRegistrationService = (CloudRegistrationService) argument;
    Preconditions.checkNotNull(cloudRegistrationService);
    return new CloudRegistrationServiceMembersInjector(this.component);
  }
}
