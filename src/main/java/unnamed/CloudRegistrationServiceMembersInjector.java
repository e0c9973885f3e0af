/*
 * Supplies a cloud registration service with the account listener, InstanceID helper, trip
 * repository client and feature flags, each resolved from the application component at injection
 * time.
 */
package unnamed;

import com.google.android.gms.iid.InstanceID;
import com.google.android.apps.travel.onthego.libs.service.CloudRegistrationService;

final class CloudRegistrationServiceMembersInjector implements CloudRegistrationServiceComponent {
  public final AppComponentImpl component;

  CloudRegistrationServiceMembersInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void injectMembers(Object instance) {
    CloudRegistrationService service = (CloudRegistrationService) instance;
    service.tokenStore = (AccountChangeListener) component.accountChangeListener.get();
    service.instanceIdHelper = (InstanceID) component.instanceIdHelper.get();
    // The trip repository provider's result is cast to ItineraryClient, so that provider must
    // yield that type.
    service.handshakeClient = (ItineraryClient) component.tripRepo.get();
    service.opsConfig = (FeatureFlags) component.featureFlags.get();
  }
}
