package unnamed;

import com.google.android.apps.travel.onthego.libs.upgrades.UpgradeBroadcastReceiver;

/** The application component's injection of the upgrade receiver. */
public interface UpgradeReceiverComponent {
  void inject(UpgradeBroadcastReceiver receiver);
}
