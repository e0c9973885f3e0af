/*
 * Checks a receiver and returns an injector bound only to the shared component; the receiver
 * itself is not kept.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.libs.installs.UpgradeBroadcastReceiver;

final class UpgradeBroadcastReceiverSubcomponentFactory implements UpgradeBroadcastReceiverInjectorFactory {
    public final AppComponentImpl component;

    UpgradeBroadcastReceiverSubcomponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final EventListenerExtended create(Object obj) {
        // A wrong type fails at the cast; null fails at the check.
        Preconditions.checkNotNull((UpgradeBroadcastReceiver) obj);
        return new UpgradeBroadcastReceiverMembersInjector(component);
    }
}
