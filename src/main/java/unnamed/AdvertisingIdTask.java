/*
 * Looks up the advertising ID through Google Play services' AdvertisingIdClient, using the Context
 * that must be set on the task before it runs. doInBackground returns the ID string, or null once
 * an IOException or a Play services failure has been logged.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

/** Asynchronously fetches the advertising ID. */
public final class AdvertisingIdTask extends LifecycleAsyncTask {
    public Context context;

    private final String fetchAdvertisingId() {
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(this.context).getId();
        } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            Logger.logException("Failed to get AdvertisingIdClient.Info", e);
            // Null stands for "no ID", so whoever consumes the task result has to handle it.
            return null;
        }
    }

    @Override
    public final Object doInBackground(Object[] args) {
        return fetchAdvertisingId();
    }
}
