/*
 * The first test writes two trips directly into the trip database and reads the merge screen's
 * shown text through StartRunner. The second test points the app's endpoint at a server started on
 * a free port and runs the trips download to fill the database. It then sends a merge straight to
 * the server, so that the next download has to drop a trip, and finally merges two trips through
 * the screen's row, action view and confirm dialog. The endpoint property is cleared in finally so
 * that later tests do not inherit the server.
 */
package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.OnTheGoBackend;
import com.google.android.apps.travel.onthego.StartRunner;
import com.google.android.apps.travel.onthego.libs.service.DownloadService;
import io.grpc.Server;
import java.nio.file.Paths;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import unnamed.Detail;
import unnamed.Info;
import unnamed.TripMessage;
import unnamed.TripDestinationMessage;
import unnamed.GeoPoint;
import unnamed.Trip;
import unnamed.TripDatabase;

/**
 * Merging a stored trip: the other stored trip is offered to merge with; the merged trip leaves the device and its
 * destination downloads for the trip that absorbed it, and a trip download drops the trips the server no longer lists.
 */
@RunWith(RobolectricTestRunner.class)
public class MergeTripsActivityTest {

    @Test
    public void offersTheOtherStoredTrip() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartRunner.run(null, null, null, null);
        String userId = StartRunner.ACCOUNT_ID;
        AppComponentImpl component = (AppComponentImpl) ((AppComponent) app).injectorProvider.get();
        // Both trips get the same two dates and one destination each, so trip-1's merge screen has
        // exactly one other trip to offer.
        String[][] trips = {{"trip-1", "Lisbon"}, {"trip-2", "Porto"}};
        for (String[] t : trips) {
            TripMessage trip = new TripMessage();
            trip.name = t[0];
            trip.label = t[1];
            trip.enabled = true;
            trip.primary = (Detail) Detail.newBuilder().setMillis(1767225600000L).build();
            trip.secondary = (Detail) Detail.newBuilder().setMillis(1767484800000L).build();
            TripDestinationMessage place = new TripDestinationMessage();
            place.place = (Info) Info.newBuilder().setName(t[1])
                    .setValue((GeoPoint) GeoPoint.newBuilder().setWidth(387223000).setHeight(-91393000).build()).build();
            // place and info refer to the same Info object.
            place.info = place.place;
            trip.groups = new TripDestinationMessage[] {place};
            assertTrue(component.tripDatabase.get().insertTrip(userId, trip));
        }

        // Extras are passed as a key=value string. The shown text must name Porto, the trip that
        // is not being merged.
        String shown = StartRunner.run(MergeTripsActivity.class.getName(), null, null, "trip_id=trip-1");
        assertTrue(shown, shown.contains("Porto"));
    }

    @Test
    public void mergedAndUnlistedTripsLeaveTheDevice() throws Exception {
        Server backend = OnTheGoBackend.start(0, Paths.get("src/test/resources/backend/rome-barcelona.txt"));
        System.setProperty("onthego.api.endpoint", "localhost:" + backend.getPort());
        try {
            Application app = RuntimeEnvironment.getApplication();
            StartRunner.run(null, null, null, null);
            String user = "user_id=" + StartRunner.ACCOUNT_ID;
            // This download must run first so that the local database holds the server's trips
            // before the merge.
            StartRunner.run(DownloadService.class.getName(), "action.DOWNLOAD_TRIPS", null, user);
            TripDatabase trips = ((AppComponentImpl) ((AppComponent) app).injectorProvider.get()).tripDatabase.get();
            assertNotNull(trips.getTrip(StartRunner.ACCOUNT_ID, "barcelona-2020"));
            // Another device merges Barcelona into Rome: the next trip download drops it here.
            ((AppComponentImpl) ((AppComponent) app).injectorProvider.get()).serviceProvider.get().editTrip(
                    StartRunner.ACCOUNT_ID, Trip.buildMergeRequest(Arrays.asList("rome-2020", "barcelona-2020")));
            // The merge went straight to the server, so Barcelona stays in the local store until
            // this download brings the server's current list.
            StartRunner.run(DownloadService.class.getName(), "action.DOWNLOAD_TRIPS", null, user);
            assertNull(trips.getTrip(StartRunner.ACCOUNT_ID, "barcelona-2020"));

            // Here the Tuscany trip is merged into the Rome one.
            MergeTripsActivity activity = Robolectric.buildActivity(MergeTripsActivity.class,
                    new Intent(app, MergeTripsActivity.class).putExtra("trip_id", "rome-2020")).setup().get();
            // Lets the screen lay out its trip rows before clickRow searches the view tree.
            StartRunner.idle();
            assertTrue(clickRow(activity.getWindow().getDecorView(), "Tuscan hills"));
            // Tapping the action view brings up a confirm dialog, and its positive button commits
            // the merge.
            activity.mergeTripsFragment.actionView.performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            StartRunner.idle();
            assertTrue(activity.isFinishing());
            // One trip is left, with Rome, Barcelona and Florence; the absorbed trip's destination downloads for it.
            TripMessage rome = trips.getTrip(StartRunner.ACCOUNT_ID, "rome-2020");
            // The test does not fix which of the two trips survives the merge: whichever is still
            // stored is taken as the result, and the other must be gone.
            TripMessage left = rome != null ? rome : trips.getTrip(StartRunner.ACCOUNT_ID, "tuscany-2020");
            assertNull(trips.getTrip(StartRunner.ACCOUNT_ID, rome != null ? "tuscany-2020" : "rome-2020"));
            assertEquals(3, left.groups.length);
            // The first service queued after this point must be the guide download, and it must
            // carry the surviving trip's id.
            Intent download = shadowOf(app).getNextStartedService();
            assertEquals("action.DOWNLOAD_GUIDE", download.getAction());
            assertEquals(left.name, download.getStringExtra("trip_id"));
        } finally {
            backend.shutdownNow();
            System.clearProperty("onthego.api.endpoint");
        }
    }

    /** Taps the row that shows the text (its nearest clickable ancestor). */
    private static boolean clickRow(View view, String text) {
        // contentEquals compares against any CharSequence, so styled text matches too. The walk
        // climbs parents to the first view with click listeners and returns that view's
        // performClick result.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
        }
        // Views that are not groups fail the loop condition at once. The search is depth-first and
        // stops at the first match it can click, so only the first matching row in tree order is
        // tapped.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (clickRow(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        // A matching TextView with no clickable ancestor also ends here, with false.
        return false;
    }
}
