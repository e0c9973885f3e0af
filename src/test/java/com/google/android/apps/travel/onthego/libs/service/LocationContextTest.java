/*
 * Starts a local gRPC backend on a free port from a fixture file, points the app at it through the
 * onthego.api.endpoint system property, and drives the download service's location-context action
 * through StartRunner. The first request lacks destination_id and the second carries one; the test
 * then reads the account's weather-report rows, ordered by ValidFrom, and checks the stored
 * pleasantness values. The server and the property are class-wide state, set once before the tests
 * and cleared after them.
 */
package com.google.android.apps.travel.onthego.libs.service;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import backend.OnTheGoBackend;
import com.google.android.apps.travel.onthego.StartRunner;
import io.grpc.Server;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AccountUris;
import unnamed.ContentUris;

/** The download service's location-context update stores the destination's weather outlook from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LocationContextTest {

    /**
     * Shared by every test in the class; started in startBackend and shut down in stopBackend.
     */
    private static Server backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 asks for any free port; the port actually bound is read back from the server on
        // the next line.
        backend = OnTheGoBackend.start(0, Paths.get("src/test/resources/backend/tsvc-vienna-prague.txt"));
        System.setProperty("onthego.api.endpoint", "localhost:" + backend.getPort());
    }

    @AfterClass
    public static void stopBackend() {
        // shutdownNow does not wait for calls in flight; clearing the property keeps later test
        // classes from being pointed at a stopped server.
        backend.shutdownNow();
        System.clearProperty("onthego.api.endpoint");
    }

    @Test
    public void storesTheWeatherOutlook() throws Exception {
        StartRunner.run(null, null, null, null);
        String userId = StartRunner.ACCOUNT_ID;
        // A request without a destination is refused before any call.
        StartRunner.run(DownloadService.class.getName(), "action.UPDATE_LOCATION_CONTEXT", null,
                "user_id=" + userId + ",trip_id=vienna-2021");
        // Only this request carries destination_id, so the rows read below are expected to come
        // from this call alone.
        StartRunner.run(DownloadService.class.getName(), "action.UPDATE_LOCATION_CONTEXT", null,
                "user_id=" + userId + ",trip_id=vienna-2021,destination_id=F:0xb:0xc");
        List<Integer> pleasantness = new ArrayList<>();
        // Queries the account-scoped weather-reports URI for a single column sorted by ValidFrom,
        // so the list order follows time; try-with-resources closes the cursor even if reading
        // throws.
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                AccountUris.withAccountId(ContentUris.weatherReportsUri, userId),
                new String[] {"WeatherPleasantness"}, null, null, "ValidFrom")) {
            while (c.moveToNext()) {
                pleasantness.add(c.getInt(0));
            }
        }
        // Two rows in ValidFrom order, pleasantness 2 then 1; any extra row would lengthen the
        // list and fail the check.
        assertEquals(Arrays.asList(2, 1), pleasantness);
    }
}
