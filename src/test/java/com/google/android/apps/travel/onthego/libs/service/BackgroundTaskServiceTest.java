/*
 * Runs BackgroundTaskService's expiry and prefetch tasks against an in-process gRPC server that
 * reads its data from a temporary file. The test copies the shared data file, appends a trip
 * starting three days from today, points the app at the server through a JVM system property, then
 * signs in and downloads the trip list and that trip's details. It triggers each task by sending
 * the GCM task-ready intent with the task's tag. Results are read back through the content
 * provider using account-scoped URIs, and the @After hook shuts the server down and clears the
 * property.
 */
package com.google.android.apps.travel.onthego.libs.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.DetailedState;
import android.net.Uri;
import android.os.BatteryManager;
import backend.OnTheGoBackend;
import com.google.android.apps.travel.onthego.StartRunner;
import io.grpc.Server;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import unnamed.AccountUris;
import unnamed.ContentUris;

/** The background task service's expiry and prefetch tasks, against the backend stand-in on a free port. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskServiceTest {

    private Server backend;
    /**
     * ACCOUNT_ID is a static value on StartRunner, so the field can be set when the instance is
     * created, before any test code runs.
     */
    private final String user = StartRunner.ACCOUNT_ID;

    @After
    public void stopBackend() {
        // shutdownNow stops the server at once without waiting for calls still in progress.
        backend.shutdownNow();
        // Clearing the property keeps this server's port from leaking into the next test class,
        // which sets its own.
        System.clearProperty("onthego.api.endpoint");
    }

    @Test
    public void oldGuidesExpireAndAnUpcomingTripIsPrefetched() throws Exception {
        // The test data plus a trip to Vienna that starts in three days.
        Path data = Files.createTempFile("trips", ".txt");
        // The temporary file is removed only when the JVM exits, not after this test.
        data.toFile().deleteOnExit();
        Files.write(data, Files.readAllLines(Paths.get("src/test/resources/backend/tsvc-vienna-prague.txt")));
        // LocalDate prints as ISO year-month-day. The appended trip, with id "soon", therefore
        // spans from three to six days after the day the test runs, in the same pipe-separated
        // form as the copied lines.
        Files.write(data, Arrays.asList("trip | soon | Vienna soon | Vienna | " + LocalDate.now().plusDays(3) + " | "
                + LocalDate.now().plusDays(6)), StandardOpenOption.APPEND);
        // Port 0 lets the operating system choose a free port; getPort returns the port the server
        // actually bound.
        backend = OnTheGoBackend.start(0, data);
        // The property is set before the first StartRunner.run so the app is started with this
        // server's address.
        System.setProperty("onthego.api.endpoint", "localhost:" + backend.getPort());
        StartRunner.run(null, null, null, null);
        StartRunner.run(DownloadService.class.getName(), "action.DOWNLOAD_TRIPS", null, "user_id=" + user);
        // Fetching the "soon" trip's details here is what gives the later prefetch task a trip to
        // work on.
        StartRunner.run(DownloadService.class.getName(), "action.UPDATE_TRIP", null, "user_id=" + user + ",trip_id=soon");

        // A guide downloaded 31 days ago expires.
        ContentValues guide = new ContentValues();
        guide.put("TripId", "vienna-2021");
        guide.put("DestinationId", "F:0xb:0xc");
        guide.put("DestinationStatus", 1);
        // TimeUnit.DAYS.toMillis(31) is 2,678,400,000 ms, so the row's last update is 31 days in
        // the past.
        guide.put("LastUpdateTimestamp", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(31));
        RuntimeEnvironment.getApplication().getContentResolver().insert(
                AccountUris.withAccountId(ContentUris.destinationsUri, user), guide);
        runTask("action.EXPIRE_TRIPS");
        // The projection is a SQL concatenation, so each row reads as "trip status". Here it must
        // be exactly one row, "vienna-2021 0": the status inserted as 1 became 0. The row is read
        // through tripsDestinationsUri although it was written through destinationsUri.
        assertEquals(Arrays.asList("vienna-2021 0"), values(ContentUris.tripsDestinationsUri, "TripId || ' ' || DestinationStatus"));

        // The upcoming trip's day plans are fetched before the user opens it, on a charging device on an
        // unmetered network.
        assertEquals(0, values(ContentUris.itinerariesUri, "DestinationId").size());
        Application app = RuntimeEnvironment.getApplication();
        // The battery broadcast is sticky, so the task sees AC charging when it later registers
        // for it.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC));
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        runTask("action.PREFETCH_TRIPS_DATA");
        // Two itinerary rows are expected, both for the same destination id.
        assertEquals(Arrays.asList("F:0xb:0xc", "F:0xb:0xc"), values(ContentUris.itinerariesUri, "DestinationId"));
    }

    /**
     * Delivers the GCM task-ready action to BackgroundTaskService with the tag extra that selects
     * the task. It then calls idle a fixed ten times with no exit condition, so a slower task can
     * still be unfinished when the caller asserts.
     */
    private static void runTask(String tag) throws Exception {
        StartRunner.run(BackgroundTaskService.class.getName(), "com.google.android.gms.gcm.ACTION_TASK_READY", null, "tag=" + tag);
        // The task runs on the service's own thread.
        for (int i = 0; i < 10; i++) {
            StartRunner.idle();
        }
    }

    /**
     * Reads one column for the account's rows. Because the selection and the sort order are both
     * null, rows come in the provider's default order; each value is read with getString(0), and
     * try-with-resources closes the cursor.
     */
    private List<String> values(Uri path, String column) {
        List<String> values = new ArrayList<>();
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                AccountUris.withAccountId(path, user), new String[] {column}, null, null, null)) {
            while (c.moveToNext()) {
                values.add(c.getString(0));
            }
        }
        return values;
    }
}
