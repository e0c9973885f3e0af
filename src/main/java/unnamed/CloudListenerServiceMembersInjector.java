/*
 * Gives a cloud listener service its own newly created message store each time it is injected; no
 * component state is used.
 */
package unnamed;

import com.google.android.apps.travel.onthego.libs.service.CloudListenerService;

final class CloudListenerServiceMembersInjector implements CloudListenerServiceComponent {

  @Override
  public final void injectMembers(Object instance) {
    CloudListenerService service = (CloudListenerService) instance;
    service.cloudMessageStore = new CloudMessageStore();
  }
}
