/*
 * Both tests build MainActivity from the app's own launch intent and read the injected component's
 * trip database. The first test writes a trip and the account's update and welcome times straight
 * into that state, then follows the row's click. The second test needs a port with nothing
 * listening, so that the first download fails, and later restarts the server on that same port.
 * Robolectric does not run started services, so runStartedDownloads takes them off the shadow
 * application's queue and runs them on the test thread.
 */
package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import backend.OnTheGoBackend;
import com.google.android.apps.travel.onthego.StartRunner;
import com.google.android.apps.travel.onthego.libs.service.DownloadService;
import io.grpc.Server;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import unnamed.Detail;
import unnamed.TripMessage;
import unnamed.ViewIds;

/** The trip list of the selected account: a stored trip shows as a row that opens the trip; a new user offline gets a retry, then the onboarding pager. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTripListTest {

    @Test
    public void storedTripShowsAndItsRowOpensTripHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String userId = StartRunner.ACCOUNT_ID;
        AppComponentImpl component = (AppComponentImpl) ((AppComponent) app).injectorProvider.get();
        TripMessage trip = new TripMessage();
        trip.name = "trip-1";
        trip.label = "Lisbon";
        trip.enabled = true;
        trip.primary = (Detail) Detail.newBuilder().setMillis(1767225600000L).build();
        trip.secondary = (Detail) Detail.newBuilder().setMillis(1767484800000L).build();
        // insertTrip reports success as a boolean, so a failed write stops the test here rather
        // than later as a missing row.
        assertTrue(component.tripDatabase.get().insertTrip(userId, trip));
        component.tripManager.get().recordTripUpdate(userId, System.currentTimeMillis());
        // The next test makes neither of these records and gets the onboarding pager instead of
        // this list.
        component.accountChangeListener.get().setWelcomeFlowTime(userId, System.currentTimeMillis());

        String shown = StartRunner.run(null, null, null, null);
        assertTrue(shown, shown.contains("Lisbon"));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        // Runs the queued main-thread work so that the list's rows exist before getChildAt(0)
        // reads them.
        StartRunner.idle();
        ListView list = activity.findViewById(android.R.id.list);
        assertEquals("Lisbon", StartRunner.texts(list.getChildAt(0)).get(0));
        list.getChildAt(0).performClick();
        // The click shows up only as an intent recorded by the shadow application, and that intent
        // must carry the trip's id.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TripHomeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("trip-1", started.getStringExtra("trip_id"));
    }

    @Test
    public void newUserOfflineGetsRetryThenTheOnboardingPager() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The backend's port, with no server on it yet: the first download fails.
        Server backend = OnTheGoBackend.start(0, Paths.get("src/test/resources/backend/rome-barcelona.txt"));
        // Port 0 lets the server take a free port. The test keeps that number and stops the
        // server, so the endpoint property points at a dead port until the restart reuses it.
        int port = backend.getPort();
        backend.shutdownNow().awaitTermination();
        System.setProperty("onthego.api.endpoint", "localhost:" + port);
        try {
            StartRunner.run(null, null, null, null);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                    app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
            runStartedDownloads(app);
            View retry = activity.findViewById(ViewIds.button);
            assertTrue(retry != null && retry.isShown());

            backend = OnTheGoBackend.start(port, Paths.get("src/test/resources/backend/rome-barcelona.txt"));
            // The server is back; the user taps retry.
            retry.performClick();
            runStartedDownloads(app);
            ViewPager pager = activity.findViewById(ViewIds.destinationPager);
            assertEquals(3, pager.getAdapter().getCount());
            assertTrue(((AppComponentImpl) ((AppComponent) app).injectorProvider.get()).tripDatabase.get()
                    .getTrip(StartRunner.ACCOUNT_ID, "rome-2020") != null);
        } finally {
            // Once the retry step has run, backend is the restarted server; if the test fails
            // before that, it is the first server, which is already stopped.
            backend.shutdownNow();
            System.clearProperty("onthego.api.endpoint");
        }
    }

    /** Runs the downloads the screen started, as the service would, and lets the screen take their events. */
    private static void runStartedDownloads(Application app) {
        StartRunner.idle();
        // Drains every started service, but only DownloadService intents are run; any other intent
        // is dropped from the queue.
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
            if (service.getComponent() != null && service.getComponent().getClassName().equals(DownloadService.class.getName())) {
                // handleIntent does the service's work on the test thread, so the download has
                // finished when the call returns.
                Robolectric.buildIntentService(DownloadService.class, service).create().handleIntent();
            }
        }
        // A second idle hands the downloads' results to the screen before the caller looks at its
        // views.
        StartRunner.idle();
    }
}
