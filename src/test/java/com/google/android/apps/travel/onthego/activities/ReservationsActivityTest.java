/*
 * Tests the trip's reservations list against a local backend that is started once for the class on
 * a data file and reached through a system property. Each test starts the app through StartRunner
 * and fills the trip database, either by inserting a trip directly or by sending edit requests to
 * the service and downloading the trip again. It then builds the list activity from an intent that
 * carries the trip id and destination position, and checks the texts it shows. After each action
 * StartRunner.idle is called so that queued work finishes before the next assertion. The private
 * helpers walk the view tree depth-first to find a text or a view type, or to tap texts.
 */
package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import unnamed.Detail;
import unnamed.HotelUpdate;
import unnamed.LocalTimeFactory;
import unnamed.NestedMessage;
import unnamed.RestaurantUpdate;
import unnamed.TripMessage;
import unnamed.R;
import unnamed.RecordMessage;
import unnamed.HotelReservationMessage;
import unnamed.Statement;
import unnamed.Strings;
import unnamed.TitledPair;
import unnamed.ReservationPlace;
import unnamed.Trip;
import unnamed.ViewIds;

/**
 * The reservations of a trip, opened as the destination card opens them: a stored note shows as a row
 * and the add menu opens an editor; each row opens its own reservation and its menu deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservationsActivityTest {

    /**
     * Shared by every test in the class; startBackend creates it and stopBackend shuts it down.
     */
    private static Server backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = OnTheGoBackend.start(0, Paths.get("src/test/resources/backend/reservations.txt"));
        // The port is read back from the started server rather than taken from the argument passed
        // to start.
        System.setProperty("onthego.api.endpoint", "localhost:" + backend.getPort());
    }

    @AfterClass
    public static void stopBackend() {
        // The property is cleared as well, so the endpoint does not stay set after this class's
        // tests end.
        backend.shutdownNow();
        System.clearProperty("onthego.api.endpoint");
    }

    @Test
    public void storedNoteShowsInTheList() throws Exception {
        Application app = storeTrip("trip-1", "Lisbon", "Pack the adapter");

        Intent intent = new Intent(app, ReservationsActivity.class)
                .putExtra("trip_id", "trip-1").putExtra("destination_position", 0).putExtra("is_ephemeral", false);
        // setup drives the activity through creation to resumed, and idle lets the list load
        // before its texts are read.
        ReservationsActivity activity = Robolectric.buildActivity(ReservationsActivity.class, intent).setup().get();
        StartRunner.idle();
        // Joining the texts with newlines lets one contains check match a single text or several
        // texts in order.
        String shown = String.join("\n", StartRunner.texts(activity.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("Pack the adapter"));

        // The FAB opens the add menu; its note item opens the note editor for this trip.
        activity.fab.performClick();
        StartRunner.idle();
        String menu = String.join("\n", StartRunner.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        // The trailing newline means a text must end with the label, so a longer label that only
        // starts with it, such as "Training", does not count.
        assertTrue(menu, menu.contains("Train\n") && menu.contains("Bus\n"));
        // The note item's label comes from the app's resources, so the tap follows the app's own
        // wording.
        String note = app.getString(Strings.elementType8Label);
        // Taps every text view in the dialog whose text is exactly the label, however deeply it is
        // nested.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), note);
        // The started intent is taken off the queue, then the editor class and the forwarded trip
        // id are checked.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ReservationEditNoteActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("trip-1", started.getStringExtra("trip_id"));
    }

    @Test
    public void rowOpensItsReservationAtTheSameDestinationAfterRotation() throws Exception {
        Application app = storeTrip("trip-2", "Porto", "Book the boat tour");

        Intent intent = new Intent(app, ReservationsActivity.class)
                .putExtra("trip_id", "trip-2").putExtra("destination_position", 1).putExtra("is_ephemeral", false);
        ActivityController<ReservationsActivity> controller = Robolectric.buildActivity(ReservationsActivity.class, intent).setup();
        StartRunner.idle();
        // Turning the device recreates the screen; its row still opens the reservation at the second destination.
        controller.recreate();
        StartRunner.idle();
        ReservationsActivity activity = controller.get();
        assertTrue(MoveReservationsActivityTest.clickRow(activity.getWindow().getDecorView(), "Book the boat tour"));
        Intent opened = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The default of -1 makes a missing extra fail the check instead of reading as position 0.
        assertEquals(1, opened.getIntExtra("destination_position", -1));
    }

    @Test
    public void rowsOpenTheirOwnReservationAndTheirMenuDeletesIt() throws Exception {
        StartRunner.run(null, null, null, null);
        // Only the trip list is downloaded here; the trip itself is downloaded at the top of each
        // pass below.
        StartRunner.run(DownloadService.class.getName(), "action.DOWNLOAD_TRIPS", null, "user_id=" + StartRunner.ACCOUNT_ID);
        Application app = RuntimeEnvironment.getApplication();
        // The app's component gives direct access to the trip database and the service that the
        // editors use.
        AppComponentImpl component = (AppComponentImpl) ((AppComponent) app).injectorProvider.get();
        // A stay, a table and a note, sent as their editors send them.
        Statement hotel = new Statement();
        hotel.kind = 1;
        hotel.pattern = new HotelUpdate();
        hotel.pattern.reservation = new HotelReservationMessage();
        hotel.pattern.reservation.nested = (NestedMessage) NestedMessage.newBuilder().setName("Hotel Artemide").build();
        // Check-out is 172800000 ms (two days) after check-in; the table's 1620144000000 falls one
        // day after check-in, between the two.
        hotel.pattern.reservation.first = LocalTimeFactory.of(1620057600000L, "UTC");
        hotel.pattern.reservation.second = LocalTimeFactory.of(1620230400000L, "UTC");
        Statement table = new Statement();
        table.kind = 2;
        table.access = new RestaurantUpdate();
        table.access.subject = new RecordMessage();
        table.access.subject.header = (ReservationPlace) ReservationPlace.newBuilder().setName("Da Enzo al 29").build();
        table.access.subject.metadata = LocalTimeFactory.of(1620144000000L, "UTC");
        // Each edit request is built from the stored trip and an edited copy of it, so the stored
        // trip must already hold the previous pass's change, which is why each pass downloads
        // first. The null pass adds a note instead of a reservation.
        for (Statement reservation : new Statement[] {hotel, table, null}) {
            StartRunner.run(DownloadService.class.getName(), "action.UPDATE_TRIP", null,
                    "user_id=" + StartRunner.ACCOUNT_ID + ",trip_id=rome-2021");
            Trip rome = new Trip(component.tripDatabase.get().getTrip(StartRunner.ACCOUNT_ID, "rome-2021"));
            // The copy starts from the stored message, so only the reservation, and on the last
            // pass the notes, differ from the base.
            Trip edited = new Trip(rome.trip);
            edited.reservation = reservation;
            if (reservation == null) {
                edited.notes.add(TitledPair.newBuilder().setTitle("Buy museum tickets").build());
            }
            component.serviceProvider.get().editTrip(StartRunner.ACCOUNT_ID, Trip.buildEditRequest(rome, edited));
        }
        // This last download brings the note edit into the database before the list opens.
        StartRunner.run(DownloadService.class.getName(), "action.UPDATE_TRIP", null,
                "user_id=" + StartRunner.ACCOUNT_ID + ",trip_id=rome-2021");

        ReservationsActivity list = Robolectric.buildActivity(ReservationsActivity.class, new Intent(app, ReservationsActivity.class)
                .putExtra("trip_id", "rome-2021").putExtra("destination_position", 0)).setup().get();
        StartRunner.idle();
        // The stay's row opens the stay, with the e-mail it was booked by.
        assertTrue(MoveReservationsActivityTest.clickRow(list.getWindow().getDecorView(), "Hotel Artemide"));
        Intent opened = shadowOf(list).getNextStartedActivityForResult().intent;
        // The stay's row opens with element type 4.
        assertEquals(4, opened.getIntExtra("element_type", 0));
        Activity stay = Robolectric.buildActivity(ReservationActivity.class, opened).setup().get();
        StartRunner.idle();
        String shown = String.join("\n", StartRunner.texts(stay.getWindow().getDecorView()));
        // The opened screen shows the stay's own place and not the table's.
        assertTrue(shown, shown.contains("Hotel Artemide") && !shown.contains("Da Enzo al 29"));
        assertTrue(shown, shown.contains("Your stay at Hotel Artemide"));

        // The user's own stay, note and table have a menu (edit, delete, move); delete removes each, and the emptied list says so.
        for (String row : new String[] {"Hotel Artemide", "Buy museum tickets", "Da Enzo al 29"}) {
            // rowOf has already climbed to the ancestor that holds this options button.
            View options = rowOf(list.getWindow().getDecorView(), row).findViewById(ViewIds.es);
            assertEquals(View.VISIBLE, options.getVisibility());
            options.performClick();
            ListView menu = (ListView) find(shadowOf(app).getLatestPopupWindow().getContentView(), ListView.class);
            // The menu is found as the first ListView in the popup's content and must hold exactly
            // three items.
            assertEquals(3, menu.getAdapter().getCount());
            for (int i = 0; i < menu.getAdapter().getCount(); i++) {
                // Delete is chosen by its item id rather than its position, so the order of the
                // menu items does not matter.
                if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == R.id.delete) {
                    menu.performItemClick(null, i, menu.getAdapter().getItemId(i));
                }
            }
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            StartRunner.idle();
            View left = rowOf(list.getWindow().getDecorView(), row);
            // A deleted row may be gone from the tree or still present but not shown, and either
            // case passes.
            assertTrue(row, left == null || !left.isShown());
        }
        shown = String.join("\n", StartRunner.texts(list.getWindow().getDecorView()));
        // Once all three rows are deleted, the empty list shows its message.
        assertTrue(shown, shown.contains("Nothing here yet"));
    }

    /** Starts the app and stores a trip of the user's with one note, as a synced trip stands in the database. */
    private static Application storeTrip(String name, String label, String note) throws Exception {
        // Unlike the download path, the trip is inserted straight into the database without
        // contacting the backend.
        StartRunner.run(null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        AppComponentImpl component = (AppComponentImpl) ((AppComponent) app).injectorProvider.get();
        TripMessage trip = new TripMessage();
        trip.name = name;
        trip.label = label;
        trip.enabled = true;
        // The end is 259200000 ms (three days) after the start.
        trip.primary = (Detail) Detail.newBuilder().setMillis(1767225600000L).build();
        trip.secondary = (Detail) Detail.newBuilder().setMillis(1767484800000L).build();
        trip.options = new TitledPair[] {(TitledPair) TitledPair.newBuilder().setTitle(note).build()};
        // insertTrip reports success as a boolean, and the test stops here if the row is not
        // stored.
        assertTrue(component.tripDatabase.get().insertTrip(StartRunner.ACCOUNT_ID, trip));
        return app;
    }

    /** The list row (with its options button) that shows the text, scrolled to when it is further down; null if none. */
    private static View rowOf(View view, String text) {
        // Takes the first RecyclerView in depth-first order; the cast fails if the tree holds
        // none.
        RecyclerView rows = (RecyclerView) find(view, RecyclerView.class);
        // Scrolls one position at a time, idling so each row gets bound, until the text appears or
        // the positions run out.
        for (int i = 0; find(view, text) == null && i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            StartRunner.idle();
        }
        View row = find(view, text);
        // Climbs from the matched text to the first ancestor that contains an options button; if
        // the text was never found, the result is null.
        while (row != null && row.findViewById(ViewIds.es) == null) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static View find(View view, String text) {
        // contentEquals compares against the text as a CharSequence, so styled text matches as
        // long as its characters are equal; partial matches do not count.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Children are searched in order, so the first match in depth-first order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, Class<?> type) {
        // isInstance also accepts subclasses of the requested type.
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void click(View view, String text) {
        // Unlike find, this does not stop at the first match; every matching text view in the tree
        // is tapped.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
