/*
 * A single Robolectric test checks that trip home picks up the device's last known GPS fix. It
 * writes a one-trip data file, starts the backend on it and points the app there, grants fine
 * location permission and plants a GPS location in the shadow LocationManager. Only after that do
 * the launcher run and trip home open. The location helper's last location is then compared with
 * the planted latitude, and the finally block always shuts the server down and clears the endpoint
 * property.
 */
package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import backend.OnTheGoBackend;
import com.google.android.apps.travel.onthego.StartRunner;
import io.grpc.Server;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Trip home asks for the device's location once it may, and its location client gets the device's fix. */
@RunWith(RobolectricTestRunner.class)
public class TripHomeLocationTest {

    @Test
    public void tripHomeGetsTheDeviceLocation() throws Exception {
        // A temporary file gives this test its own data, and deleteOnExit removes it when the JVM
        // ends.
        Path data = Files.createTempFile("trips", ".txt");
        data.toFile().deleteOnExit();
        // Each line is a pipe-separated record for the backend; oslo-2027 is the trip id that trip
        // home opens below.
        Files.write(data, Arrays.asList("key | test-key", "client | 1.0.0",
                "trip | oslo-2027 | Oslo by the fjord | Oslo | 2027-06-03 | 2027-06-07",
                "destination | Oslo | Norway | 59.9139 | 10.7522"));
        Server backend = OnTheGoBackend.start(0, data);
        System.setProperty("onthego.api.endpoint", "localhost:" + backend.getPort());
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The permission is granted before the activity is set up, so trip home already holds
            // it when it asks for a location.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            Location here = new Location(LocationManager.GPS_PROVIDER);
            here.setLatitude(59.9075);
            here.setLongitude(10.7531);
            here.setTime(System.currentTimeMillis());
            // After this, getLastKnownLocation for the GPS provider returns this fix.
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                    .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
            // The launcher selects the account and downloads the trip.
            StartRunner.run(null, null, null, null);
            TripHomeActivity home = Robolectric.buildActivity(TripHomeActivity.class,
                    new Intent(app, TripHomeActivity.class).putExtra("trip_id", "oslo-2027")).setup().get();
            StartRunner.idle();
            // The 1e-6 tolerance absorbs floating-point rounding; only the latitude is compared.
            assertEquals(59.9075, home.locationHelper.lastLocation.getLatitude(), 1e-6);
        } finally {
            backend.shutdownNow();
            System.clearProperty("onthego.api.endpoint");
        }
    }
}
