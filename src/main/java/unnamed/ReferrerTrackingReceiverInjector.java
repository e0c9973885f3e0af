/*
 * Sets only the taskScheduler field of a ReferrerTrackingReceiver, reading it from the component's
 * taskScheduler provider when injection happens.
 */
package unnamed;

import com.google.android.apps.travel.onthego.libs.installs.ReferrerTrackingReceiver;

final class ReferrerTrackingReceiverInjector implements ReferrerTrackingMembers {

  ReferrerTrackingReceiverInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public void injectMembers(Object o) {
    ((ReferrerTrackingReceiver) o).taskScheduler = component.taskScheduler.get();
  }

  public final AppComponentImpl component;
}
