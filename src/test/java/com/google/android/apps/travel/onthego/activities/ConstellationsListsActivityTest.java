package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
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
import org.robolectric.shadows.ShadowDialog;
import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import unnamed.ContentId;
import unnamed.Destination;
import unnamed.EntryBatch;
import unnamed.ExperimentFlags;
import unnamed.FeatureFlags;
import unnamed.ItineraryClient;
import unnamed.MutationRecord;
import unnamed.PlaceListManager;
import unnamed.StopId;
import unnamed.TileIndex;
import unnamed.ViewIds;

/**
 * The user's saved lists, synced from the backend stand-in (test data) on a free port, as tabs of their places; their
 * map, and a list removed, on the server too. The lists' experiment turns on with the configuration host's update.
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
        // The saved-lists experiment is on.
        RuntimeEnvironment.getApplication().getSharedPreferences(ExperimentFlags.experimentsPrefs.prefsName, 0).edit()
                .putBoolean(ExperimentFlags.constellationsEnabled.name, true).commit();
        StartRunner.run(null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        Destination rome = new Destination(new StopId(ContentId.parse("0x5:0x6")), "Rome", null,
                new TileIndex(419028000, 124964000), null, null, null);
        Activity activity = Robolectric.buildActivity(ConstellationsListsActivity.class,
                new Intent(app, ConstellationsListsActivity.class).putExtra("trip_id", "rome-2020")
                        .putExtra("destination_metadata", rome)).setup().get();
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
    public void hostsConfigurationTurnsTheListsOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FeatureFlags flags = ((AppComponentImpl) ((AppComponent) app).injectorProvider.get()).featureFlags.get();
        assertFalse(flags.isConstellationEnabled());
        // The host holds the experiment for the app; the start command plays its UPDATE broadcast to the app's receiver.
        System.setProperty("onthego.experiments", "Constellations__constellations_enabled=true");
        try {
            StartRunner.run(null, null, null, null);
        } finally {
            System.clearProperty("onthego.experiments");
        }
        assertTrue(flags.isConstellationEnabled());
    }

    /** The titles of the account's lists as the server answers them (asked as the app's sync asks, with no changes). */
    private static String serverLists(ConstellationsListsActivity activity) throws Exception {
        ItineraryClient client = ((PlaceListManager) activity.tripStore.service).freshnessChecker.service;
        String account = (String) activity.tripIdProvider.get();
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
