package unnamed;

import com.google.android.apps.travel.onthego.libs.upgrades.UpgradeService;

/** The application component's injection of the upgrade service. */
public interface UpgradeServiceComponent {
  void inject(UpgradeService service);
}
