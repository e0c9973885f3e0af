package com.google.android.apps.travel.onthego.host;

import android.os.Bundle;
import android.os.Handler;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import java.util.concurrent.TimeUnit;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Host stand-in for the device's Google Play services app accepting an API client's connection: Robolectric's
 * device has no services process to bind, so the served library's client (its GoogleApiClient implementation)
 * could never connect. Here a blocking connect is answered at once, and an asynchronous connect by calling the
 * client's connection callbacks on its looper, as the services app on a device answers them.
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

    /** Connected at once; the callbacks (the library's event manager, field zags) hear of it on the client's looper. */
    @Implementation
    protected void connect() {
        if (connected) {
            return;
        }
        connected = true;
        Object events = ReflectionHelpers.getField(realClient, "zags");
        ReflectionHelpers.callInstanceMethod(events, "enableCallbacks");
        new Handler(((GoogleApiClient) realClient).getLooper()).post(() -> {
            if (connected) {
                ReflectionHelpers.callInstanceMethod(events, "onConnectionSuccess",
                        ClassParameter.from(Bundle.class, null));
            }
        });
    }

    @Implementation
    @SuppressWarnings("unchecked")
    protected void disconnect() {
        connected = false;
        Shadow.directlyOn(realClient, (Class<Object>) realClient.getClass(), "disconnect");
    }

    /** Connected by a connect here, or as the library itself reports (its clients all connected). */
    @Implementation
    @SuppressWarnings("unchecked")
    protected boolean isConnected() {
        return connected || Shadow.<Boolean, Object>directlyOn(realClient, (Class<Object>) realClient.getClass(), "isConnected");
    }
}
