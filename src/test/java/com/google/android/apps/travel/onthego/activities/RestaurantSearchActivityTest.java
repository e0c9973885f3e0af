package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import backend.OnTheGoBackend;
import com.google.android.apps.travel.onthego.StartRunner;
import io.grpc.Server;
import java.nio.file.Paths;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import unnamed.ContentId;
import unnamed.Destination;
import unnamed.Profile2;
import unnamed.StopId;

/** Restaurant search at a destination of a stored trip, answered by the backend stand-in (README data). */
@RunWith(RobolectricTestRunner.class)
public class RestaurantSearchActivityTest {

    private static Server backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = OnTheGoBackend.start(0, Paths.get("stubs/backend/trips.txt"));
        System.setProperty("onthego.api.endpoint", "localhost:" + backend.getPort());
    }

    @AfterClass
    public static void stopBackend() {
        backend.shutdownNow();
        System.clearProperty("onthego.api.endpoint");
    }

    @Test
    public void queryShowsMatchingRestaurants() throws Exception {
        StartRunner.run(null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        AppComponentImpl component = (AppComponentImpl) ((AppComponent) app).injectorProvider.get();
        Destination lisbon = new Destination(new StopId(ContentId.parse("0x1:0x2")), "Lisbon", null, null, null, null, null);
        Profile2 trip = new Profile2();
        trip.name = "lisbon-2019";
        component.tripDatabase.get().insertTrip(StartRunner.ACCOUNT_ID, trip);
        component.tripDatabase.get().insertTripDestination(StartRunner.ACCOUNT_ID, "lisbon-2019", lisbon.featureId, 0, 0L);
        Intent intent = new Intent(app, RestaurantSearchActivity.class).putExtra("trip_id", "lisbon-2019")
                .putExtra("destination_metadata", lisbon);
        RestaurantSearchActivity activity = Robolectric.buildActivity(RestaurantSearchActivity.class, intent).setup().get();
        activity.searchField.setText("Cervejaria");
        String shown = "";
        for (int i = 0; i < 60 && !shown.contains("Cervejaria Ramiro"); i++) {
            StartRunner.idle();
            shown = String.join("\n", StartRunner.texts(activity.getWindow().getDecorView()));
        }
        assertTrue(shown, shown.contains("Cervejaria Ramiro") && !shown.contains("Marisqueira Azul"));
    }
}
