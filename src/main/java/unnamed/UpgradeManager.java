package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Set;

/**
 * Runs the app's upgrade steps once after each upgrade of the app: start() compares the version
 * that last ran them with the installed one, runs every step on a change and records the version.
 */
public final class UpgradeManager {
  public final Context context;
  public final Set<Runnable> upgradeSteps;

  public UpgradeManager(Context context, Set<Runnable> upgradeSteps) {
    this.context = context;
    this.upgradeSteps = upgradeSteps;
  }

  public final void start() {
    // The same file as the application's one-time flags.
    SharedPreferences preferences = context.getSharedPreferences("preferences.base.", 0);
    String version = AppVersionInfo.getVersionNameAndCode(context);
    if (version.equals(preferences.getString("LAST_UPGRADED_VERSION", null))) {
      return;
    }
    Logger.info("Running upgrade steps for version ".concat(version));
    for (Runnable step : upgradeSteps) {
      step.run();
    }
    preferences.edit().putString("LAST_UPGRADED_VERSION", version).apply();
  }
}
