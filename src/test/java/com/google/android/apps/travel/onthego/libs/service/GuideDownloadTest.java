/*
 * Downloads destination guides from an in-process gRPC server, fed by a temporary data file, and
 * checks what the app stores and shows. The class-wide server holds a Rome trip with sights,
 * categories and place details, and a Barcelona trip with one place, a day plan and a weather
 * line. Before each test the account starts and its trip list is downloaded. downloadGuide then
 * opens TripHomeActivity, runs on the test thread any DOWNLOAD_GUIDE intents the screen queued,
 * and polls the trip database until the destination's status reads 1. The tests then read provider
 * rows through values or drive the details, search, category and trip screens.
 */
package com.google.android.apps.travel.onthego.libs.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.DetailedState;
import android.database.Cursor;
import android.view.View;
import backend.OnTheGoBackend;
import com.google.android.apps.travel.onthego.StartRunner;
import com.google.android.apps.travel.onthego.activities.LandmarkDetailsActivity;
import com.google.android.apps.travel.onthego.activities.LandmarkSearchActivity;
import com.google.android.apps.travel.onthego.activities.TripHomeActivity;
import io.grpc.Server;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import unnamed.AccountUris;
import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import unnamed.ContentUris;
import unnamed.Destination;
import unnamed.TripDatabase;
import unnamed.ViewIds;

/** A destination's guide downloaded from the backend stand-in (on a free port) and what the app shows from it. */
@RunWith(RobolectricTestRunner.class)
public class GuideDownloadTest {

    /**
     * The server is static and started once for the whole class, so every test shares the same
     * data and port.
     */
    private static Server backend;
    private String userId;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Rome has a content id in the data file, Barcelona has none.
        Path data = Files.createTempFile("rome-barcelona", ".txt");
        data.toFile().deleteOnExit();
        // Each line is one pipe-separated record whose first field names its kind. Empty fields,
        // as in the pantheon details line, test how the app handles missing values.
        Files.write(data, Arrays.asList("key | rome-key",
                "trip | rome | Rome in winter | Rome | 2026-12-16 | 2026-12-21",
                "place | rome | colosseo | Colosseum | Piazza del Colosseo 1, Rome | +39 06 3996 7700 | 4.7 | https://parcocolosseo.it | 41.8902 | 12.4922",
                "place | rome | pantheon | Pantheon | Piazza della Rotonda, Rome | | 4.8 | | 41.8986 | 12.4769",
                "trip | barcelona | Barcelona in March | Barcelona | 2027-03-05 | 2027-03-09",
                "place | barcelona | sagrada-familia | Sagrada Familia | Carrer de Mallorca 401, Barcelona | | 4.8 | | 41.4036 | 2.1744",
                "mood | Churches | Rome | photos/churches.png | 4.5 | 300",
                "destination | Rome | Italy | 41.9028 | 12.4964",
                "destination | Barcelona | Spain | 41.3874 | 2.1686",
                "destination-id | Rome | 0x7:0x8",
                "dayplan | Barcelona | Gaudi | sagrada-familia",
                "sight | Rome | colosseo | 0x7:0x71 | 41.8902 | 12.4922 | landmark",
                "sight | Rome | pantheon | 0x7:0x72 | 41.8986 | 12.4769 | landmark,church",
                "category | landmark | /m/landmarks | Landmarks",
                "category | church | /m/churches | Churches",
                "details | colosseo | photos/colosseo.png | 5120 | Mo-Su 09:00-19:00 | The largest amphitheatre ever built.",
                "details | pantheon | photos/pantheon.png | | | ",
                "weather | Barcelona | 2027-03-06 | UNPLEASANT"));
        // Port 0 lets the operating system pick a free port, and the endpoint below uses whatever
        // port was bound.
        backend = OnTheGoBackend.start(0, data);
        System.setProperty("onthego.api.endpoint", "localhost:" + backend.getPort());
    }

    @AfterClass
    public static void stopBackend() {
        backend.shutdownNow();
        // Clearing the property stops later test classes from reaching this server after it has
        // been shut down.
        System.clearProperty("onthego.api.endpoint");
    }

    @Before
    public void signIn() throws Exception {
        StartRunner.run(null, null, null, null);
        userId = StartRunner.ACCOUNT_ID;
        // Every test therefore starts with both trips and their destinations already stored.
        StartRunner.run(DownloadService.class.getName(), "action.DOWNLOAD_TRIPS", null, "user_id=" + userId);
    }

    private TripDatabase trips() {
        // The database is reached through the application cast to AppComponent, with its injector
        // cast to AppComponentImpl, so the tests read the same instance the app writes to.
        return ((AppComponentImpl) ((AppComponent) RuntimeEnvironment.getApplication()).injectorProvider.get()).tripDatabase.get();
    }

    /** The trip's destination as the app stored it from the server. */
    private Destination destination(String tripId) {
        // Only the first group is read, so this assumes the trip exists and has at least one
        // destination.
        return Destination.fromProto(trips().getTrip(userId, tripId).groups[0]);
    }

    /** Downloads the guide of the trip's destination as the user does, with the trip screen's download switch, until it is done. */
    private Destination downloadGuide(String tripId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity home = Robolectric.buildActivity(TripHomeActivity.class,
                new Intent(app, TripHomeActivity.class).putExtra("trip_id", tripId)).setup().get();
        StartRunner.idle();
        // The screen of a trip under way starts the download itself; else the user turns the download switch on.
        if (!runGuideDownload(app)) {
            home.findViewById(ViewIds.downloadSwitch).performClick();
            // On a metered network the app asks first.
            Dialog confirm = ShadowDialog.getLatestDialog();
            // getLatestDialog can return an older dialog, so the confirmation is clicked only
            // while it is still showing; button1 is the positive button.
            if (confirm != null && confirm.isShowing()) {
                confirm.findViewById(android.R.id.button1).performClick();
                StartRunner.idle();
            }
            // Once the switch is turned on, a download must have been queued, otherwise the helper
            // fails here.
            assertTrue(runGuideDownload(app));
        }
        Destination destination = destination(tripId);
        // Map data and photos come over HTTP on the download's own threads.
        for (int i = 0; i < 40 && trips().getDestinationStatus(userId, tripId, destination.featureId) != 1; i++) {
            StartRunner.idle();
        }
        return destination;
    }

    /** Runs the guide downloads the app started, as the system would; false if there was none. */
    private static boolean runGuideDownload(Application app) {
        boolean ran = false;
        // getNextStartedService removes each intent it returns, so intents other than
        // DOWNLOAD_GUIDE are dropped and the queue is empty afterwards.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if ("action.DOWNLOAD_GUIDE".equals(started.getAction())) {
                // handleIntent runs the download synchronously on the test thread, in the order
                // the app queued the intents.
                Robolectric.buildIntentService(DownloadService.class, started).create().handleIntent();
                ran = true;
            }
        }
        return ran;
    }

    @Test
    public void guideDownloadFinishesWithItsMapDataAndPhotos() throws Exception {
        Destination rome = downloadGuide("rome");
        // The status is written once the map data and the photos are stored.
        assertEquals(1, trips().getDestinationStatus(userId, "rome", rome.featureId));
    }

    @Test
    public void guideOfADestinationWithoutAContentIdInTheDataFile() throws Exception {
        Destination barcelona = downloadGuide("barcelona");
        assertEquals(1, trips().getDestinationStatus(userId, "barcelona", barcelona.featureId));
        // Barcelona has one place and one weather line in the data, so exactly one entity row and
        // one weather row are expected.
        assertEquals(Arrays.asList("sagrada-familia"), values(ContentUris.entityDataUri, "Mid"));
        assertEquals(1, values(ContentUris.weatherReportsUri, "ValidFrom").size());
    }

    @Test
    public void placeDetailsShowContactRatingHoursAndDescription() throws Exception {
        Destination rome = downloadGuide("rome");
        Application app = RuntimeEnvironment.getApplication();
        // The intent names the trip, the downloaded destination and the place id, so the screen
        // shows colosseo's stored details.
        Activity details = Robolectric.buildActivity(LandmarkDetailsActivity.class,
                LandmarkDetailsActivity.createIntent(app, "rome", rome, "colosseo")).setup().get();
        StartRunner.idle();
        List<String> shown = StartRunner.texts(details.getWindow().getDecorView());
        // The review count comes from the 5120 in colosseo's details line. All four strings must
        // appear somewhere in the window's text.
        assertTrue(shown.toString(), shown.contains("Piazza del Colosseo 1, Rome") && shown.contains("+39 06 3996 7700")
                && shown.contains("The largest amphitheatre ever built.") && shown.contains("5120 reviews"));
        assertEquals(View.VISIBLE, details.findViewById(ViewIds.contactSection).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(ViewIds.hoursSection).getVisibility());
    }

    @Test
    public void topCategoryOfTheGuideListsItsPlaces() throws Exception {
        Destination rome = downloadGuide("rome");
        Application app = RuntimeEnvironment.getApplication();
        LandmarkSearchActivity search = Robolectric.buildActivity(LandmarkSearchActivity.class,
                new Intent(app, LandmarkSearchActivity.class).putExtra("trip_id", "rome")
                        .putExtra("destination_metadata", rome)).setup().get();
        // Polls up to 20 rounds, rejoining the container's texts each time, until "Landmarks"
        // appears.
        String shown = "";
        for (int i = 0; i < 20 && !shown.contains("Landmarks"); i++) {
            StartRunner.idle();
            shown = String.join("\n", StartRunner.texts(search.searchContainer));
        }
        // startsWith requires Landmarks to be the first entry, which is why the next line clicks
        // child 0.
        assertTrue(shown, shown.startsWith("Landmarks"));
        search.searchContainer.getChildAt(0).performClick();
        Intent category = shadowOf(app).getNextStartedActivity();
        // The category screen's class is loaded from the started intent's component name.
        // asSubclass throws ClassCastException if that class is not an Activity.
        Activity browse = Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(category.getComponent().getClassName()).asSubclass(Activity.class), category).setup().get();
        StartRunner.idle();
        List<String> places = StartRunner.texts(browse.getWindow().getDecorView());
        assertTrue(places.toString(), places.contains("Colosseum") && places.contains("Pantheon"));
    }

    @Test
    public void placeStarredOnTheDeviceIsKeptByTheServer() throws Exception {
        Destination rome = downloadGuide("rome");
        Application app = RuntimeEnvironment.getApplication();
        Activity details = Robolectric.buildActivity(LandmarkDetailsActivity.class,
                LandmarkDetailsActivity.createIntent(app, "rome", rome, "pantheon")).setup().get();
        StartRunner.idle();
        // Starred while offline, the star is kept on the device until the trip's stars are synced.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device appear offline while the star is set.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        details.findViewById(ViewIds.star_icon).performClick();
        StartRunner.idle();
        // IsLocal "1" marks a star that exists only on the device.
        assertEquals(Arrays.asList("1"), values(ContentUris.starredPlacesUri, "IsLocal"));
        shadowOf(connectivity).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        // The saved places screen syncs the trip's stars; the star the server keeps comes back as no longer local.
        StartRunner.run(DownloadService.class.getName(), "action.UPDATE_USER_CONTEXT", null,
                "user_id=" + userId + ",trip_id=rome,destination_id=" + rome.featureId);
        assertEquals(Arrays.asList("pantheon"), values(ContentUris.starredPlacesUri, "Mid"));
        // After the sync the only row left is the server's copy, with IsLocal "0".
        assertEquals(Arrays.asList("0"), values(ContentUris.starredPlacesUri, "IsLocal"));
    }

    @Test
    public void guideOfADownloadCutOffByTheAppsEndIsDeletedAtItsNextStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<TripHomeActivity> home = Robolectric.buildActivity(TripHomeActivity.class,
                new Intent(app, TripHomeActivity.class).putExtra("trip_id", "barcelona")).setup();
        StartRunner.idle();
        // The trip list stored the destination's places; the user turns the guide's download on.
        assertEquals(Arrays.asList("sagrada-familia"), values(ContentUris.entityDataUri, "Mid"));
        // The switch queues a download, but this test never runs it.
        home.get().findViewById(ViewIds.downloadSwitch).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        if (confirm != null && confirm.isShowing()) {
            confirm.findViewById(android.R.id.button1).performClick();
            StartRunner.idle();
        }
        // The app ends before the download is done, and its next start deletes the unfinished guide.
        home.pause().stop().destroy();
        // Clearing the started services drops the queued DOWNLOAD_GUIDE, so nothing completes the
        // guide later.
        shadowOf(app).clearStartedServices();
        StartRunner.run(DownloadService.class.getName(), "action.CLEANUP_STALE_DOWNLOADS", null, "user_id=" + userId);
        // Cleanup removes even the sagrada-familia row, leaving no entity rows for the account.
        assertEquals(Arrays.asList(), values(ContentUris.entityDataUri, "Mid"));
    }

    /** One column of a provider path for the account, in its order. */
    private List<String> values(android.net.Uri path, String column) {
        List<String> found = new ArrayList<>();
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                AccountUris.withAccountId(path, userId), new String[] {column}, null, null, column)) {
            while (c.moveToNext()) {
                found.add(c.getString(0));
            }
        }
        return found;
    }
}
