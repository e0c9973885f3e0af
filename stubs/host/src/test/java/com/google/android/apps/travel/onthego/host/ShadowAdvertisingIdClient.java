package com.google.android.apps.travel.onthego.host;

import android.content.Context;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import java.util.UUID;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in for the device's advertising-id service (in the Play services app, which Robolectric's device
 * lacks, so the served AdvertisingIdClient finds no service to bind). The device has one advertising id, made
 * at random the first time an app asks for it; ads personalisation is not limited.
 */
@Implements(AdvertisingIdClient.class)
public class ShadowAdvertisingIdClient {

    private static String deviceId;

    @Implementation
    protected static synchronized AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) {
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
        }
        return new AdvertisingIdClient.Info(deviceId, false);
    }
}
