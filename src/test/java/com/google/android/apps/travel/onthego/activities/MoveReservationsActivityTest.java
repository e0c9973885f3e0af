/*
 * A server loaded from reservations.txt is started once for the class, and the endpoint property
 * points at it. Each test downloads the account's trips through DownloadService and writes
 * reservations through serviceProvider's editTrip, either straight to the server or also into the
 * local database. The move helper opens the move screen from rome-2021, checks which trips it
 * offers and confirms the move to Milan. The second test swaps in its own rome-barcelona server
 * and then points the property back at the class server.
 */
package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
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
import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import unnamed.HotelUpdate;
import unnamed.TripMessage;
import unnamed.HotelReservationMessage;
import unnamed.Statement;
import unnamed.Strings;
import unnamed.TitledPair;
import unnamed.Trip;

/**
 * Moving a reservation to another trip, as the reservations list opens the move screen: the other trips are offered and
 * the move is sent; an unknown reservation fails, a stored one moves and leaves the stored source trip; a new trip made
 * from the move screen takes the picked destination's name and place.
 */
@RunWith(RobolectricTestRunner.class)
public class MoveReservationsActivityTest {

    /**
     * Shared by every test in the class. It is started before the first test and stopped, with its
     * endpoint property cleared, after the last.
     */
    private static Server backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = OnTheGoBackend.start(0, Paths.get("src/test/resources/backend/reservations.txt"));
        System.setProperty("onthego.api.endpoint", "localhost:" + backend.getPort());
    }

    @AfterClass
    public static void stopBackend() {
        backend.shutdownNow();
        System.clearProperty("onthego.api.endpoint");
    }

    @Test
    public void offersTheOtherTripsAndSendsTheMove() throws Exception {
        StartRunner.run(null, null, null, null);
        // The trips download lists the trips, and UPDATE_TRIP is then run once for each of the two
        // trips the moves need.
        StartRunner.run(DownloadService.class.getName(), "action.DOWNLOAD_TRIPS", null, "user_id=" + StartRunner.ACCOUNT_ID);
        for (String trip : new String[] {"rome-2021", "milan-2021"}) {
            StartRunner.run(DownloadService.class.getName(), "action.UPDATE_TRIP", null,
                    "user_id=" + StartRunner.ACCOUNT_ID + ",trip_id=" + trip);
        }
        Application app = RuntimeEnvironment.getApplication();
        // The server holds no reservation with this id.
        MoveReservationsActivity activity = move(app, "no-such-reservation");
        // The server holds no such reservation: the move fails and the screen stays.
        String shown = String.join("\n", StartRunner.texts(activity.getWindow().getDecorView()));
        // The in-progress text is still shown because the failed move leaves the screen where it
        // was.
        assertTrue(shown, shown.contains(app.getString(Strings.MOVE_IN_PROGRESS)));
        assertFalse(activity.isFinishing());

        // A stay added to the Rome trip (as an editor saves it) moves, and the screen returns the trip's name.
        AppComponentImpl component = (AppComponentImpl) ((AppComponent) app).injectorProvider.get();
        Trip rome = new Trip(component.tripDatabase.get().getTrip(StartRunner.ACCOUNT_ID, "rome-2021"));
        Trip added = new Trip(rome.trip);
        added.reservation = new Statement();
        // Kind 1 together with a HotelUpdate pattern is how this stay is built. The edit goes to
        // the server only, and the id of its first entry becomes the reservation to move.
        added.reservation.kind = 1;
        added.reservation.pattern = new HotelUpdate();
        added.reservation.pattern.reservation = new HotelReservationMessage();
        TripMessage stored = component.serviceProvider.get().editTrip(StartRunner.ACCOUNT_ID,
                Trip.buildEditRequest(rome, added)).result.trip;
        activity = move(app, stored.entries[0].label);
        assertTrue(activity.isFinishing());
        // A successful move puts the target trip's name into the result intent.
        assertEquals("Milan weekend", shadowOf(activity).getResultIntent().getStringExtra("trip_name"));

        // A stored note (its row's menu offers the move too) moves and leaves the stored Rome trip.
        rome = new Trip(component.tripDatabase.get().getTrip(StartRunner.ACCOUNT_ID, "rome-2021"));
        added = new Trip(rome.trip);
        added.notes.add(TitledPair.newBuilder().setTitle("Buy museum tickets").build());
        stored = component.serviceProvider.get().editTrip(StartRunner.ACCOUNT_ID, Trip.buildEditRequest(rome, added)).result.trip;
        // Unlike the stay above, the note is also written locally, so the check after the move can
        // read the local Rome trip.
        component.tripDatabase.get().updateTrip(StartRunner.ACCOUNT_ID, stored);
        // The body of the stored trip's first option serves as the reservation id for the move.
        activity = move(app, stored.options[0].getBody());
        assertTrue(activity.isFinishing());
        // After the move, the local Rome trip has no options left.
        assertEquals(0, component.tripDatabase.get().getTrip(StartRunner.ACCOUNT_ID, "rome-2021").options.length);
    }

    @Test
    public void movedStayLeavesTheSourceTripAndANewTripTakesThePickedPlace() throws Exception {
        Server rome = OnTheGoBackend.start(0, Paths.get("src/test/resources/backend/rome-barcelona.txt"));
        // For the length of this test the endpoint points at a second server; the class server
        // keeps running.
        System.setProperty("onthego.api.endpoint", "localhost:" + rome.getPort());
        try {
            Application app = RuntimeEnvironment.getApplication();
            StartRunner.run(null, null, null, null);
            StartRunner.run(DownloadService.class.getName(), "action.DOWNLOAD_TRIPS", null, "user_id=" + StartRunner.ACCOUNT_ID);
            // A stay added to the Rome trip, as its editor saves and stores it.
            AppComponentImpl component = (AppComponentImpl) ((AppComponent) app).injectorProvider.get();
            Trip trip = new Trip(component.tripDatabase.get().getTrip(StartRunner.ACCOUNT_ID, "rome-2020"));
            Trip added = new Trip(trip.trip);
            added.reservation = new Statement();
            added.reservation.kind = 1;
            added.reservation.pattern = new HotelUpdate();
            added.reservation.pattern.reservation = new HotelReservationMessage();
            TripMessage stored = component.serviceProvider.get().editTrip(StartRunner.ACCOUNT_ID,
                    Trip.buildEditRequest(trip, added)).result.trip;
            // Storing the edited trip locally lets the move screen and the later entries check see
            // the stay.
            component.tripDatabase.get().updateTrip(StartRunner.ACCOUNT_ID, stored);

            Intent intent = new Intent(app, MoveReservationsActivity.class)
                    .putExtra("trip_id", "rome-2020").putExtra("element_reservation_id", stored.entries[0].label);
            MoveReservationsActivity activity = Robolectric.buildActivity(MoveReservationsActivity.class, intent).setup().get();
            StartRunner.idle();
            // The target row here is the Barcelona trip, so move, which always picks Milan, cannot
            // be used.
            assertTrue(clickRow(activity.getWindow().getDecorView(), "Barcelona in May"));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            StartRunner.idle();
            assertTrue(activity.isFinishing());
            // The moved stay is gone from the locally stored source trip.
            assertEquals(0, component.tripDatabase.get().getTrip(StartRunner.ACCOUNT_ID, "rome-2020").entries.length);

            // A new trip from the move screen: Florence is picked; the trip the edit screen opens on is Florence's.
            activity = Robolectric.buildActivity(MoveReservationsActivity.class, intent).setup().get();
            StartRunner.idle();
            assertTrue(clickRow(activity.getWindow().getDecorView(), "Add trip"));
            // Add trip starts the destination picker for a result. The picker is then built from
            // that same intent, so it runs as it would when launched.
            Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
            DestinationPickerActivity picker = Robolectric.buildActivity(DestinationPickerActivity.class, pick).setup().get();
            picker.searchField.setText("florence");
            // Lets the search for "florence" fill the results container before the test taps its
            // first row.
            StartRunner.idle();
            picker.searchContainer.getChildAt(0).performClick();
            // Hands the picker's own result code and intent back to the move screen, which creates
            // the trip.
            shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            TripMessage created = component.tripDatabase.get().getTrip(StartRunner.ACCOUNT_ID,
                    shadowOf(activity).getNextStartedActivityForResult().intent.getStringExtra("trip_id"));
            assertEquals("Florence", created.groups[0].place.getTitle());
            // The stored place keeps the exact width the picker returned.
            assertEquals(437696000, created.groups[0].place.getLocation().getWidth());
        } finally {
            rome.shutdownNow();
            // Points the endpoint back at the class server rather than clearing it, because later
            // tests in the class still need it; stopBackend clears it.
            System.setProperty("onthego.api.endpoint", "localhost:" + backend.getPort());
        }
    }

    /** Opens the move screen for the reservation, checks the trips it offers and confirms the move to Milan. */
    private static MoveReservationsActivity move(Application app, String reservationId) {
        Intent intent = new Intent(app, MoveReservationsActivity.class)
                .putExtra("trip_id", "rome-2021").putExtra("element_reservation_id", reservationId);
        MoveReservationsActivity activity = Robolectric.buildActivity(MoveReservationsActivity.class, intent).setup().get();
        // Lets the trip list load before the shown text is read.
        StartRunner.idle();
        String shown = String.join("\n", StartRunner.texts(activity.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("Milan weekend"));
        // The source trip, Rome in May, must not be offered as a target.
        assertFalse(shown, shown.contains("Rome in May"));

        // clickRow's return value is not checked here. If no row was tapped, getLatestDialog would
        // not be this screen's confirm dialog.
        clickRow(activity.getWindow().getDecorView(), "Milan weekend");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the move's answer reach the screen, so the caller can check finishing or the
        // in-progress text.
        StartRunner.idle();
        return activity;
    }

    /** Taps the row that shows the text (its nearest clickable ancestor). */
    static boolean clickRow(View view, String text) {
        // contentEquals matches styled CharSequence text as well. The first ancestor with click
        // listeners is tapped, and that tap's result is returned.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
        } else if (view instanceof ViewGroup) {
            // Depth-first search that stops at the first subtree that made a click.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickRow(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
