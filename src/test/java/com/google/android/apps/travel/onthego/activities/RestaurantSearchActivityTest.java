/*
 * Runs the restaurant search screen against a gRPC backend started in-process from a places data
 * file, and checks that a typed query ends up listing two matching places. The class setup starts
 * the server on port 0, so the system picks a free port, and puts its address in a system property
 * before any test starts the app. Teardown stops the server and clears the property, so later test
 * classes don't keep the address of a stopped server. The test turns on the experiment flag,
 * starts the app, downloads the trips, then opens the activity with a destination and types the
 * query.
 */
package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import backend.OnTheGoBackend;
import com.google.android.apps.travel.onthego.StartRunner;
import com.google.android.apps.travel.onthego.libs.service.DownloadService;
import io.grpc.Server;
import java.nio.file.Paths;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ContentId;
import unnamed.Destination;
import unnamed.ExperimentFlags;
import unnamed.StopId;

/** Restaurant search (with the extended search) at a destination of a downloaded trip, answered by the backend stand-in (test data): every matching place shows, each told apart by its content id. */
@RunWith(RobolectricTestRunner.class)
public class RestaurantSearchActivityTest {

    /**
     * Shared by the class's tests; created once in startBackend and stopped in stopBackend.
     */
    private static Server backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = OnTheGoBackend.start(0, Paths.get("src/test/resources/backend/rome-barcelona-places.txt"));
        System.setProperty("onthego.api.endpoint", "localhost:" + backend.getPort());
    }

    @AfterClass
    public static void stopBackend() {
        backend.shutdownNow();
        System.clearProperty("onthego.api.endpoint");
    }

    @Test
    public void queryShowsEveryMatchingPlace() throws Exception {
        // The extended search (places beyond the restaurants) is on.
        RuntimeEnvironment.getApplication().getSharedPreferences(ExperimentFlags.experimentsPrefs.prefsName, 0).edit()
                .putBoolean(ExperimentFlags.extendedSearchEnabled.name, true).commit();
        // The first run starts the app with no component, action, data or extras. The second runs
        // the trip download job for the test account, so the trip the intent names is stored
        // before the screen opens.
        StartRunner.run(null, null, null, null);
        StartRunner.run(DownloadService.class.getName(), "action.DOWNLOAD_TRIPS", null, "user_id=" + StartRunner.ACCOUNT_ID);
        Application app = RuntimeEnvironment.getApplication();
        Destination rome = new Destination(new StopId(ContentId.parse("0x5:0x6")), "Rome", null, null, null, null, null);
        Intent intent = new Intent(app, RestaurantSearchActivity.class).putExtra("trip_id", "rome-2020")
                .putExtra("destination_metadata", rome);
        RestaurantSearchActivity activity = Robolectric.buildActivity(RestaurantSearchActivity.class, intent).setup().get();
        activity.searchField.setText("piazza");
        String shown = "";
        // Results arrive asynchronously, so the loop idles and rereads the on-screen texts up to
        // 60 times, stopping early once both names show; on failure the assertion reports the last
        // texts read.
        for (int i = 0; i < 60 && !(shown.contains("Piazza Navona") && shown.contains("Piazza di Spagna")); i++) {
            StartRunner.idle();
            shown = String.join("\n", StartRunner.texts(activity.getWindow().getDecorView()));
        }
        assertTrue(shown, shown.contains("Piazza Navona") && shown.contains("Piazza di Spagna"));
    }
}
