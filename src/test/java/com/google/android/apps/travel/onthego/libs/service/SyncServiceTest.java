package com.google.android.apps.travel.onthego.libs.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.Process;
import backend.OnTheGoBackend;
import com.google.android.apps.travel.onthego.StartRunner;
import com.google.android.apps.travel.onthego.activities.TripHomeActivity;
import io.grpc.Server;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowDialog;
import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import unnamed.TripDatabase;
import unnamed.ViewIds;

/**
 * The sync adapter's job for the selected account, bound as the system binds it, against the backend stand-in
 * on a free port.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncServiceTest {

    private static Server backend;
    private static Path data;

    @BeforeClass
    public static void startBackend() throws Exception {
        // A trip this week with a guide to download, and one next month.
        data = Files.createTempFile("trips", ".txt");
        data.toFile().deleteOnExit();
        LocalDate today = LocalDate.now();
        Files.write(data, Arrays.asList(
                "trip | lisbon-now | Lisbon this week | Lisbon | " + today.minusDays(2) + " | " + today.plusDays(3),
                "trip | porto-next | Porto next month | Porto | " + today.plusDays(30) + " | " + today.plusDays(33),
                "place | lisbon-now | castelo | Sao Jorge Castle | R. de Santa Cruz do Castelo, Lisbon | | 4.5 | https://example.org/castle | 38.7139 | -9.1335",
                "sight | Lisbon | castelo | 0x1:0x13 | 38.7139 | -9.1335 | landmark,view",
                "destination | Lisbon | Portugal | 38.7223 | -9.1393",
                "destination-id | Lisbon | 0x1:0x2",
                "destination-id | Porto | 0x5:0x6"));
        backend = OnTheGoBackend.start(0, data);
        System.setProperty("onthego.api.endpoint", "localhost:" + backend.getPort());
    }

    @AfterClass
    public static void stopBackend() {
        backend.shutdownNow();
        System.clearProperty("onthego.api.endpoint");
    }

    @Test
    public void syncOfTheSelectedAccountStoresTripsUpdatesDownloadedGuidesAndResendsSavedFeedback() throws Exception {
        // The launcher selects the account while the server is unreachable, so its own download fails; the server
        // is back when the system binds the sync service and starts syncs.
        int port = backend.getPort();
        backend.shutdownNow().awaitTermination();
        StartRunner.run(null, null, null, null);
        backend = OnTheGoBackend.start(port, data);
        Application app = RuntimeEnvironment.getApplication();
        ISyncAdapter adapter = ISyncAdapter.Stub.asInterface(
                Robolectric.buildService(SyncService.class).create().get().onBind(new Intent()));
        sync(adapter);
        // The account's trips are stored where the app reads them.
        TripDatabase trips = ((AppComponentImpl) ((AppComponent) app).injectorProvider.get()).tripDatabase.get();
        assertEquals("Lisbon this week", trips.getTrip(StartRunner.ACCOUNT_ID, "lisbon-now").label);
        assertEquals("Porto next month", trips.getTrip(StartRunner.ACCOUNT_ID, "porto-next").label);

        // The user downloads the Lisbon guide from the trip's home; the next sync updates its context and resends
        // saved feedback.
        StartRunner.run(DownloadService.class.getName(), "action.UPDATE_TRIP", null,
                "user_id=" + StartRunner.ACCOUNT_ID + ",trip_id=lisbon-now");
        TripHomeActivity home = Robolectric.buildActivity(TripHomeActivity.class,
                TripHomeActivity.newIntent(app, "lisbon-now", null)).setup().get();
        StartRunner.idle();
        shadowOf(app).clearStartedServices();
        home.findViewById(ViewIds.downloadSwitch).performClick();
        // Off Wi-Fi the download is confirmed first.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StartRunner.idle();
        Robolectric.buildIntentService(DownloadService.class, shadowOf(app).getNextStartedService()).create().handleIntent();
        StartRunner.idle();
        shadowOf(app).clearStartedServices();
        sync(adapter);
        List<String> actions = new ArrayList<>();
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            actions.add(started.getAction());
            if (started.getComponent().getClassName().equals(DownloadService.class.getName())) {
                assertEquals(StartRunner.ACCOUNT_ID, started.getStringExtra("user_id"));
                assertEquals("lisbon-now", started.getStringExtra("trip_id"));
                assertEquals("F:0x1:0x2", started.getStringExtra("destination_id"));
                Robolectric.buildIntentService(DownloadService.class, started).create().handleIntent();
            }
        }
        // The guide's places and its maps (which the stand-in serves) arrive, so the guide is complete (status 1); as
        // its trip is under way, it gets all three context updates.
        assertEquals(Arrays.asList("action.UPDATE_USER_CONTEXT", "action.UPDATE_LANDMARK_CONTEXT",
                "action.UPDATE_LOCATION_CONTEXT", "action.UPLOAD_SAVED_FEEDBACKS"), actions);
    }

    /** One sync of the account, started by the sync manager (the system), to its end. */
    private static void sync(ISyncAdapter adapter) throws Exception {
        CountDownLatch finished = new CountDownLatch(1);
        ShadowBinder.setCallingUid(Process.SYSTEM_UID);
        adapter.startSync(new ISyncContext.Stub() {
            @Override
            public void sendHeartbeat() {}

            @Override
            public void onFinished(SyncResult result) {
                finished.countDown();
            }
        }, "com.google.android.apps.travel.onthego.GuideContentProvider",
                new Account(StartRunner.ACCOUNT, "com.google"), new Bundle());
        // The sync runs on the adapter's own thread, which may post to the main looper.
        for (int i = 0; i < 300 && !finished.await(100, TimeUnit.MILLISECONDS); i++) {
            StartRunner.idle();
        }
        assertEquals(0, finished.getCount());
    }
}
