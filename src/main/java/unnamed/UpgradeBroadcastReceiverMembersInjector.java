/*
 * Sets two fields on an UpgradeBroadcastReceiver: a helper from createHelper() and the
 * GcmNetworkManager the component provides. No dispatching injector is set.
 */
package unnamed;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.apps.travel.onthego.libs.installs.UpgradeBroadcastReceiver;

final class UpgradeBroadcastReceiverMembersInjector implements DownloadModule {
    public final AppComponentImpl component;

    UpgradeBroadcastReceiverMembersInjector(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void injectMembers(Object obj) {
        UpgradeBroadcastReceiver upgradeBroadcastReceiver = (UpgradeBroadcastReceiver) obj;
        upgradeBroadcastReceiver.localeHandler = component.createHelper();
        // The cast throws if taskSchedulerProvider yields anything but a GcmNetworkManager, and by
        // then localeHandler is already set.
        upgradeBroadcastReceiver.taskScheduler = (GcmNetworkManager) component.taskSchedulerProvider.get();
    }
}
