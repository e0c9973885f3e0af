/*
 * Receives update broadcasts and starts a background sync when a broadcast names this receiver's
 * package string. It holds the package, account and source values given by
 * PeopleKitSyncHelper.scheduleSync and hands them to runSyncInBackground.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Broadcast receiver for Phenotype updates. */
public final class PhenotypeUpdateReceiver extends BroadcastReceiver {

    public final String packageName;
    public final String accountName;
    public final String source;

    public PhenotypeUpdateReceiver(String packageName, String accountName, String source) {
        this.packageName = packageName;
        this.accountName = accountName;
        this.source = source;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (SendKitDependencyLoader.instance.locator.getSyncSettings(context.getApplicationContext()) == null) {
            // Nothing to sync without sync settings.
            return;
        }
        String phenotypePackageName = intent.getStringExtra("com.google.android.gms.phenotype.PACKAGE_NAME");
        // The extra must be present, since equals is called on it; updates that name other
        // packages are ignored.
        if (phenotypePackageName.equals(packageName)) {
            PeopleKitSyncHelper.runSyncInBackground(context, packageName, accountName, source);
        }
    }
}
