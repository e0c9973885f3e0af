package com.google.android.apps.travel.onthego.host;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in for the Play services fused location provider (the served library's FusedLocationApi
 * implementation asks the services process): it answers with the device's newest fix of any platform
 * provider, which a test sets through Robolectric's ShadowLocationManager; none when the device has none.
 * A request for updates gets that fix, once, on the caller's looper. Only an app that holds ACCESS_FINE_LOCATION or
 * ACCESS_COARSE_LOCATION is answered: without either, the last location is none and a request for updates throws
 * SecurityException, as the services do.
 */
@Implements(className = "com.google.android.gms.internal.location.zzq", isInAndroidSdk = false)
public class ShadowFusedLocationApi {

    @Implementation
    protected Location getLastLocation(GoogleApiClient client) {
        if (!permitted()) {
            return null;
        }
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : manager.getAllProviders()) {
            Location fix = manager.getLastKnownLocation(provider);
            if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                newest = fix;
            }
        }
        return newest;
    }

    @Implementation
    protected PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request,
            LocationListener listener) {
        if (!permitted()) {
            throw new SecurityException("The app holds no location permission");
        }
        Location fix = getLastLocation(client);
        if (fix != null) {
            new Handler(Looper.myLooper()).post(() -> listener.onLocationChanged(fix));
        }
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
    }

    private static boolean permitted() {
        Application app = RuntimeEnvironment.getApplication();
        return app.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || app.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
