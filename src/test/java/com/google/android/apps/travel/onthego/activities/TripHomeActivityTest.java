/*
 * Robolectric tests of the trip home screen, run against a gRPC backend that the class starts on a
 * free port and points the app at through a system property. Each test first runs the launcher
 * path with StartRunner.run, then reaches the app's component to seed or change trips. One test
 * inserts a trip straight into the trip database, one downloads trips through DownloadService and
 * edits one through the service before reloading the screen, and one opens an explored
 * destination. Screens are read as texts gathered from the decor view after StartRunner.idle, and
 * tap and find locate a card by its exact text.
 */
package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.OnTheGoBackend;
import com.google.android.apps.travel.onthego.StartRunner;
import com.google.android.apps.travel.onthego.libs.service.DownloadService;
import io.grpc.Server;
import java.nio.file.Paths;
import java.util.Arrays;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import unnamed.Detail;
import unnamed.Ids;
import unnamed.Info;
import unnamed.TripMessage;
import unnamed.TripDestinationMessage;
import unnamed.GeoPoint;
import unnamed.Trip;

/**
 * The trip home of a stored trip, opened once the launcher has selected the account: its destination cards show;
 * for a downloaded trip, its tips' category cards and the day-plans and coupons cards too, and after an edit that
 * removes a destination its page goes; an explored destination shows its tips' category cards.
 */
@RunWith(RobolectricTestRunner.class)
public class TripHomeActivityTest {

    /**
     * Shared by every test in the class; it is set in startBackend before any test runs and shut
     * down after the last.
     */
    private static Server backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 leaves the choice of a free port open; the real port is read back from the server
        // to build the endpoint property.
        backend = OnTheGoBackend.start(0, Paths.get("src/test/resources/backend/rome-barcelona.txt"));
        System.setProperty("onthego.api.endpoint", "localhost:" + backend.getPort());
    }

    @AfterClass
    public static void stopBackend() {
        backend.shutdownNow();
        // Clearing the property keeps later test classes from dialing a server that has been shut
        // down.
        System.clearProperty("onthego.api.endpoint");
    }

    @Test
    public void storedTripShowsItsDestinationCards() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartRunner.run(null, null, null, null);
        String userId = StartRunner.ACCOUNT_ID;
        // The application is also the AppComponent, and its injector gives direct access to the
        // trip database and the service used to seed state.
        AppComponentImpl component = (AppComponentImpl) ((AppComponent) app).injectorProvider.get();
        TripMessage trip = new TripMessage();
        trip.name = "trip-1";
        trip.label = "Lisbon";
        trip.enabled = true;
        trip.primary = (Detail) Detail.newBuilder().setMillis(1767225600000L).build();
        // secondary holds a later millisecond value than primary.
        trip.secondary = (Detail) Detail.newBuilder().setMillis(1767484800000L).build();
        TripDestinationMessage lisbon = new TripDestinationMessage();
        lisbon.place = (Info) Info.newBuilder().setName("Lisbon")
                .setValue((GeoPoint) GeoPoint.newBuilder().setWidth(387223000).setHeight(-91393000).build()).build();
        // info refers to the same Info object as place, not a copy of it.
        lisbon.info = lisbon.place;
        trip.groups = new TripDestinationMessage[] {lisbon};
        // Asserting the insert result makes a failed seed fail here, rather than later as a
        // missing card.
        assertTrue(component.tripDatabase.get().insertTrip(userId, trip));

        // The last argument carries the intent extras as comma-separated key=value pairs. The
        // returned description starts with a title line, which the next check matches.
        String shown = StartRunner.run(TripHomeActivity.class.getName(), null, null, "trip_id=trip-1,user_id=" + userId);
        assertTrue(shown, shown.contains("title: Lisbon"));
        assertTrue(shown, shown.contains("Reservations") && shown.contains("Things to do"));
        // The trip's cards are shown: the loading bar is gone.
        assertFalse(shown, shown.contains("[progress]"));
    }

    @Test
    public void downloadedTripShowsTipsDayPlansAndCouponsAndDropsARemovedDestination() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartRunner.run(null, null, null, null);
        AppComponentImpl component = (AppComponentImpl) ((AppComponent) app).injectorProvider.get();
        // Another device has merged the Tuscany trip into the Rome one: Rome, then Florence.
        component.serviceProvider.get().editTrip(StartRunner.ACCOUNT_ID,
                Trip.buildMergeRequest(Arrays.asList("rome-2020", "tuscany-2020")));
        // Trips are downloaded after the merge, so the stored rome-2020 trip carries both
        // destinations.
        StartRunner.run(DownloadService.class.getName(), "action.DOWNLOAD_TRIPS", null, "user_id=" + StartRunner.ACCOUNT_ID);

        ActivityController<TripHomeActivity> controller = Robolectric.buildActivity(TripHomeActivity.class,
                new Intent(app, TripHomeActivity.class).putExtra("trip_id", "rome-2020")).setup();
        TripHomeActivity home = controller.get();
        StartRunner.idle();
        // Joining the texts with newlines makes the assertion message list every text found.
        String shown = String.join("\n", StartRunner.texts(home.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("Getting around") && shown.contains("Money") && shown.contains("Download Rome"));
        // tap returns the intent of the next started activity, and its component class name shows
        // which screen the card opens.
        assertEquals(CouponsActivity.class.getName(), tap(home, "Coupons").getComponent().getClassName());
        assertEquals(ItinerariesActivity.class.getName(), tap(home, "Guide").getComponent().getClassName());

        // The trip is edited to Florence alone; trip home reloads it when the edit screen returns.
        shadowOf(home).clickMenuItem(Ids.editTrip);
        // Robolectric only records the edit screen as started for a result; the test performs the
        // edit itself and hands the result back afterwards.
        Intent edit = shadowOf(home).getNextStartedActivityForResult().intent;
        // Pausing and stopping the activity mirrors it sitting behind the edit screen, so the
        // later restart and resume take the return path.
        controller.pause().stop();
        Trip trip = new Trip(component.tripDatabase.get().getTrip(StartRunner.ACCOUNT_ID, "rome-2020"));
        Trip edited = new Trip(trip.trip);
        // Removing index 0 drops the first destination and leaves Florence as the only one.
        edited.destinations.remove(0);
        TripMessage saved = component.serviceProvider.get().editTrip(StartRunner.ACCOUNT_ID,
                Trip.buildEditRequest(trip, edited)).result.trip;
        // Writing the server's saved trip into the local database lets the reload read the edited
        // version.
        component.tripDatabase.get().updateTrip(StartRunner.ACCOUNT_ID, saved);
        // Delivers RESULT_OK with the trip id to the activity, matched against the recorded edit
        // intent.
        shadowOf(home).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("trip_id", "rome-2020"));
        controller.restart().resume();
        StartRunner.idle();
        shown = String.join("\n", StartRunner.texts(home.getWindow().getDecorView()));
        // Each destination has its own download label, so which labels appear shows which
        // destinations the page still holds.
        assertTrue(shown, shown.contains("Download Florence"));
        assertFalse(shown, shown.contains("Download Rome"));
    }

    @Test
    public void exploredDestinationShowsItsTipsCards() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartRunner.run(null, null, null, null);
        // Barcelona explored, as a destination row opens it.
        TripHomeActivity home = Robolectric.buildActivity(TripHomeActivity.class,
                unnamed.TripHomeIntents.createExploredDestinationIntent(app, "F:0x7:0x8")).setup().get();
        StartRunner.idle();
        String shown = String.join("\n", StartRunner.texts(home.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("Barcelona") && shown.contains("Getting around"));
    }

    /** Taps the card that shows the text and returns the screen it starts. */
    private static Intent tap(Activity activity, String text) {
        View card = find(activity.getWindow().getDecorView(), text);
        // The matching text view is usually a child of the clickable card, so the loop climbs to
        // the first ancestor with a click listener. It assumes such an ancestor exists, and find
        // must have matched something.
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        card.performClick();
        // Robolectric records started activities instead of launching them; this takes the one the
        // click started, or null if none was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static View find(View view, String text) {
        // contentEquals compares the whole CharSequence exactly, so partial or differently cased
        // text does not match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Depth-first search in child order; the first match found is returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
