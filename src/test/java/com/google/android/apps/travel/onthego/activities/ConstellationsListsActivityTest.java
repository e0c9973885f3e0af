package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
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
import org.robolectric.shadows.ShadowDialog;
import unnamed.EntryBatch;
import unnamed.FeedFragment;
import unnamed.ItineraryClient;
import unnamed.MutationRecord;
import unnamed.PlaceListManager;
import unnamed.ViewIds;

/**
 * The user's saved lists, synced from the backend stand-in (test data) on a free port, as tabs of their places; their
 * map, and a list removed, on the server too. The lists' experiment turns on with the configuration host's update, and
 * the trip home's Saved places card opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class ConstellationsListsActivityTest {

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
    public void syncedListShowsItsPlaces() throws Exception {
        Intent opened = openSavedPlaces();
        assertEquals(ConstellationsListsActivity.class.getName(), opened.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(ConstellationsListsActivity.class, opened).setup().get();
        String shown = "";
        for (int i = 0; i < 40 && !shown.contains("Pantheon"); i++) {
            StartRunner.idle();
            shown = String.join("\n", StartRunner.texts(activity.getWindow().getDecorView()));
        }
        assertTrue(shown, shown.contains("Rome must-sees") && shown.contains("Colosseum") && shown.contains("Pantheon"));

        // The map shows the lists' places.
        shadowOf(activity).clickMenuItem(ViewIds.toggleMap);
        StartRunner.idle();
        assertTrue(((ConstellationsListsActivity) activity).getSupportFragmentManager().findFragmentById(ViewIds.mapContainer) != null);
        shadowOf(activity).clickMenuItem(ViewIds.toggleMap);
        StartRunner.idle();

        // The list action removes the shown list once confirmed.
        shadowOf(activity).clickMenuItem(ViewIds.listActions);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartRunner.idle();
        shown = String.join("\n", StartRunner.texts(activity.getWindow().getDecorView()));
        assertTrue(shown, !shown.contains("Fountains") && shown.contains("Rome must-sees"));

        // The app syncs its lists a minute later (on its own scheduler thread), which takes the removal to the server.
        String onServer = serverLists((ConstellationsListsActivity) activity);
        for (int i = 0; i < 90 && onServer.contains("Fountains"); i++) {
            StartRunner.idle();
            onServer = serverLists((ConstellationsListsActivity) activity);
        }
        assertTrue(onServer, !onServer.contains("Fountains") && onServer.contains("Rome must-sees"));
    }

    @Test
    public void starOnShownListAfterAnotherListLeftKeepsThePager() throws Exception {
        ConstellationsListsActivity activity = Robolectric.buildActivity(ConstellationsListsActivity.class,
                openSavedPlaces()).setup().get();
        for (int i = 0; i < 40 && activity.adapter == null; i++) {
            StartRunner.idle();
        }
        // The Fountains list leaves the registry (as a sync the screen has not yet heard of), then a place card's star
        // on the shown list reports that list, and the user swipes on.
        activity.tripDataCache.remove("list-fountains");
        StartRunner.idle();
        ((FeedFragment) activity.adapter.pagesByKey.get("list-rome")).loadCallback.accept("list-rome");
        activity.viewPager.setCurrentItem(1);
        StartRunner.idle();
        assertEquals(1, activity.viewPager.getAdapter().getCount());
    }

    /**
     * The configuration host holds the saved-lists experiment for the app (the start command's setting); its update
     * reaches the app's receiver, and the trip home's Saved places card then opens the lists: the intent it starts.
     */
    private static Intent openSavedPlaces() throws Exception {
        StartRunner.runWithExperiments("Constellations__constellations_enabled=true");
        StartRunner.run(DownloadService.class.getName(), "action.DOWNLOAD_TRIPS", null, "user_id=" + StartRunner.ACCOUNT_ID);
        Application app = RuntimeEnvironment.getApplication();
        Activity trip = Robolectric.buildActivity(TripHomeActivity.class, new Intent(app, TripHomeActivity.class)
                .putExtra("trip_id", "rome-2020").putExtra("user_id", StartRunner.ACCOUNT_ID)).setup().get();
        StartRunner.idle();
        assertTrue(MoveReservationsActivityTest.clickRow(trip.getWindow().getDecorView(), "Saved places"));
        StartRunner.idle();
        return shadowOf(trip).getNextStartedActivity();
    }

    /** The titles of the account's lists as the server answers them (asked as the app's sync asks, with no changes). */
    private static String serverLists(ConstellationsListsActivity activity) throws Exception {
        ItineraryClient client = ((PlaceListManager) activity.tripStore.service).freshnessChecker.service;
        String account = (String) activity.accountIdProvider.get();
        StringBuilder titles = new StringBuilder();
        Thread call = new Thread(() -> {
            for (MutationRecord record : client.syncLists(account, new EntryBatch()).items) {
                titles.append(record.target_.label).append('\n');
            }
        });
        call.start();
        call.join();
        return titles.toString();
    }
}
