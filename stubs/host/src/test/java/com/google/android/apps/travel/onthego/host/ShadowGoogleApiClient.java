package com.google.android.apps.travel.onthego.host;

import com.google.android.gms.common.ConnectionResult;
import java.util.concurrent.TimeUnit;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

/**
 * Host stand-in for the device's Google Play services app accepting an API client's connection: Robolectric's
 * device has no services process to bind, so the served library's client (its GoogleApiClient implementation)
 * could never connect. Here a blocking connect is answered at once, as the services app on a device answers it.
 */
@Implements(className = "com.google.android.gms.common.api.internal.zaaw", isInAndroidSdk = false)
public class ShadowGoogleApiClient {

    @RealObject private Object realClient;
    private boolean connected;

    @Implementation
    protected ConnectionResult blockingConnect(long timeout, TimeUnit unit) {
        connected = true;
        return ConnectionResult.RESULT_SUCCESS;
    }

    /** Connected by a blocking connect here, or as the library itself reports (its clients all connected). */
    @Implementation
    @SuppressWarnings("unchecked")
    protected boolean isConnected() {
        return connected || Shadow.<Boolean, Object>directlyOn(realClient, (Class<Object>) realClient.getClass(), "isConnected");
    }
}
