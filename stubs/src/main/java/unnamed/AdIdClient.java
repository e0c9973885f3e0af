// Stand-in for Play services' AdvertisingIdClient (play-services-ads-identifier, which Maven Central
// does not serve), under the name the app's callers use. The Play services host is not rebuilt: the
// advertising id is a random id made once per install and kept in the app's preferences.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.util.UUID;

/** Reads the device's advertising id. */
public final class AdIdClient {
    private AdIdClient() {}

    /** The advertising id and whether ads personalisation is limited. */
    public static final class Info {
        public final String id;
        public final boolean limitAdTracking;

        Info(String id, boolean limitAdTracking) {
            this.id = id;
            this.limitAdTracking = limitAdTracking;
        }
    }

    public static Info getInfo(Context context)
            throws IOException, GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("adid", 0);
        synchronized (AdIdClient.class) {
            String id = preferences.getString("adid", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                if (!preferences.edit().putString("adid", id).commit()) {
                    throw new IOException("Cannot store the advertising id");
                }
            }
            return new Info(id, false);
        }
    }
}
