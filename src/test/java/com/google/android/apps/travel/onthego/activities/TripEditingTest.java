/*
 * Drives trip editing screens against a backend restarted for every test, then checks the result
 * in the app's own trip store: either the trip database from the application's injector or the
 * trips content provider. One test saves a trip from an explored region, one adds a picked
 * destination to a stored trip, one merges two stored trips and one deletes a trip through the
 * service that the trip home starts. Screens that hand results to each other are built one by one,
 * and their results are passed on by hand.
 */
package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.widget.Button;
import android.widget.EditText;
import backend.OnTheGoBackend;
import com.google.android.apps.travel.onthego.StartRunner;
import com.google.android.apps.travel.onthego.libs.service.DownloadService;
import io.grpc.Server;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import unnamed.AccountUris;
import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import unnamed.ContentUris;
import unnamed.Detail;
import unnamed.Ids;
import unnamed.Info;
import unnamed.IdLabel;
import unnamed.TripDatabase;
import unnamed.TripMessage;
import unnamed.TripDestinationMessage;
import unnamed.GeoPoint;
import unnamed.ViewIds;

/** Saving, merging and deleting trips through the backend stand-in, on a free port of this machine. */
@RunWith(RobolectricTestRunner.class)
public class TripEditingTest {

    /**
     * An instance field, since the server is started and stopped around each test rather than once
     * per class.
     */
    private Server backend;

    /** Each test starts from the data file's trips. */
    @Before
    public void startBackend() throws Exception {
        backend = OnTheGoBackend.start(0, Paths.get("src/test/resources/backend/rome-barcelona.txt"));
        System.setProperty("onthego.api.endpoint", "localhost:" + backend.getPort());
    }

    @After
    public void stopBackend() {
        backend.shutdownNow();
        // Clearing the property after shutdown keeps a stopped server's address from reaching the
        // next test.
        System.clearProperty("onthego.api.endpoint");
    }

    @Test
    public void savingAnExploredDestinationCreatesTheTrip() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartRunner.run(null, null, null, null);
        // The region around Florence is explored, as a region link opens it.
        TripHomeActivity home = Robolectric.buildActivity(TripHomeActivity.class, new Intent(app, TripHomeActivity.class)
                .putExtra("region_nw_lat_e7", 441000000).putExtra("region_nw_lng_e7", 109000000)
                .putExtra("region_se_lat_e7", 434000000).putExtra("region_se_lng_e7", 116000000)).setup().get();
        StartRunner.idle();
        List<String> shown = StartRunner.texts(home.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Florence") && shown.contains("Things to do"));
        // Florence has no tips on the server: the card grid says so, not that they are loading.
        assertTrue(shown.toString(), shown.contains("Could not load tips"));
        // The edit button starts the editor for a result; getNextStartedActivityForResult gives
        // the intent it was started with, and the editor is then built from that intent.
        home.findViewById(ViewIds.edit_trip_button).performClick();
        Intent create = shadowOf(home).getNextStartedActivityForResult().intent;

        EditTripActivity activity = Robolectric.buildActivity(EditTripActivity.class, create).setup().get();
        StartRunner.idle();
        ((EditText) activity.findViewById(ViewIds.tripNameField)).setText("Florence weekend");
        activity.findViewById(ViewIds.saveTripButton).performClick();
        StartRunner.idle();
        assertTrue(activity.isFinishing());
        // tripNames reads through the content provider, so a passing check means the saved trip
        // reached the stored trip list.
        assertTrue(tripNames().toString(), tripNames().contains("Florence weekend"));
    }

    @Test
    public void addingAPickedDestinationSavesTheEditedTrip() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartRunner.run(null, null, null, null);
        // The casts reach the trip database held by the application's injector, so the test stores
        // and reads trips through the app's own database object.
        TripDatabase trips = ((AppComponentImpl) ((AppComponent) app).injectorProvider.get()).tripDatabase.get();
        TripMessage trip = storeTrip(trips, "rome-2020", "Rome at Easter", "Rome");
        EditTripActivity activity = Robolectric.buildActivity(EditTripActivity.class,
                EditTripActivity.buildEditTripIntent(app, trip.name)).setup().get();
        StartRunner.idle();
        Button add = activity.findViewById(ViewIds.addDestinationButton);
        Button save = activity.findViewById(ViewIds.saveTripButton);
        assertEquals("Add destination", add.getText().toString());
        assertEquals("Save", save.getText().toString());
        // The add button opens the picker for a result; its intent is kept both to build the
        // picker and to hand its result back.
        add.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        DestinationPickerActivity picker = Robolectric.buildActivity(DestinationPickerActivity.class, pick).setup().get();
        picker.searchField.setText("italy");
        StartRunner.idle();
        List<String> shown = StartRunner.texts(picker.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Rome") && shown.contains("Florence"));
        // Assumes the search shows Rome and Florence as the container's first two rows in text
        // order. If Florence comes after Rome, as in Rome then Florence, it is row 1; otherwise it
        // is row 0.
        picker.searchContainer.getChildAt(shown.indexOf("Florence") > shown.indexOf("Rome") ? 1 : 0).performClick();
        StartRunner.idle();
        // Robolectric does not carry results between built activities, so the picker's result code
        // and intent are handed to the editor by hand, matched to the pick request.
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        save.performClick();
        StartRunner.idle();
        TripMessage saved = trips.getTrip(StartRunner.ACCOUNT_ID, trip.name);
        // The trip began with one destination, so two groups mean the picked one was appended, at
        // index 1.
        assertEquals(2, saved.groups.length);
        assertEquals("Florence", saved.groups[1].place.name);
    }

    @Test
    public void mergingTwoTripsKeepsOneWithBothDestinations() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartRunner.run(null, null, null, null);
        TripDatabase trips = ((AppComponentImpl) ((AppComponent) app).injectorProvider.get()).tripDatabase.get();
        storeTrip(trips, "rome-2020", "Rome at Easter", "Rome");
        storeTrip(trips, "barcelona-2020", "Barcelona in May", "Barcelona");

        MergeTripsActivity activity = Robolectric.buildActivity(MergeTripsActivity.class,
                new Intent(app, MergeTripsActivity.class).putExtra("trip_id", "rome-2020")).setup().get();
        StartRunner.idle();
        // Toggling Barcelona selects it to merge into Rome. The action view then asks for
        // confirmation in a dialog, and its positive button confirms.
        activity.mergeTripsFragment.onTripToggled("barcelona-2020", "Barcelona in May");
        activity.mergeTripsFragment.actionView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StartRunner.idle();
        assertTrue(activity.isFinishing());
        // The merged trip keeps Rome's id, with Barcelona's destination after Rome's.
        TripMessage merged = trips.getTrip(StartRunner.ACCOUNT_ID, "rome-2020");
        assertEquals(2, merged.groups.length);
        assertEquals("Barcelona", merged.groups[1].place.name);
    }

    @Test
    public void deletingFromTripHomeRemovesTheTrip() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartRunner.run(null, null, null, null);
        TripDatabase trips = ((AppComponentImpl) ((AppComponent) app).injectorProvider.get()).tripDatabase.get();
        storeTrip(trips, "barcelona-2020", "Barcelona in May", "Barcelona");

        TripHomeActivity activity = Robolectric.buildActivity(TripHomeActivity.class,
                new Intent(app, TripHomeActivity.class).putExtra("trip_id", "barcelona-2020")).setup().get();
        StartRunner.idle();
        // Deleting asks for confirmation. This screen shows the framework AlertDialog, unlike the
        // merge screen's support one, while both use the same positive button constant from
        // DialogInterface.
        shadowOf(activity).clickMenuItem(Ids.deleteTrip);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StartRunner.idle();
        assertTrue(activity.isFinishing());
        // The delete itself runs in a started service. Robolectric only records that start, so the
        // test builds the download service from its intent and handles it here.
        Intent delete = shadowOf(app).getNextStartedService();
        Robolectric.buildIntentService(DownloadService.class, delete).create().handleIntent();
        StartRunner.idle();
        // The trip is gone only once the service has run, so this check needs the steps above in
        // order.
        assertEquals(null, trips.getTrip(StartRunner.ACCOUNT_ID, "barcelona-2020"));
    }

    /** A trip of the backend's data file, as the trip list stored it. */
    private static TripMessage storeTrip(TripDatabase trips, String id, String title, String place) {
        // Builds a trip with one destination, whose place also serves as its info, and inserts it
        // under the test account. The returned trip's name is the id that callers open screens
        // with.
        TripMessage trip = new TripMessage();
        trip.name = id;
        trip.label = title;
        trip.enabled = true;
        trip.config = (IdLabel) IdLabel.newBuilder().setLabel(id).build();
        trip.primary = (Detail) Detail.newBuilder().setMillis(1586476800000L).build();
        trip.secondary = (Detail) Detail.newBuilder().setMillis(1586822400000L).build();
        TripDestinationMessage segment = new TripDestinationMessage();
        segment.place = (Info) Info.newBuilder().setName(place)
                .setValue((GeoPoint) GeoPoint.newBuilder().setWidth(419028000).setHeight(124964000).build()).build();
        segment.info = segment.place;
        trip.groups = new TripDestinationMessage[] {segment};
        trips.insertTrip(StartRunner.ACCOUNT_ID, trip);
        return trip;
    }

    static List<String> tripNames() {
        List<String> names = new ArrayList<>();
        // Asks the trips content provider for the test account's TripName column, ordered by _id.
        // Try-with-resources closes the cursor, and no rows give an empty list.
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                AccountUris.withAccountId(ContentUris.tripsUri, StartRunner.ACCOUNT_ID), new String[] {"TripName"},
                null, null, "_id")) {
            while (c.moveToNext()) {
                names.add(c.getString(0));
            }
        }
        return names;
    }
}
