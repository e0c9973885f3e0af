/*
 * Drives the create-trip screen under Robolectric. A temporary (ephemeral) trip with one
 * destination is written straight into the app's trip database. The activity is then started with
 * the create intent for that trip's name. The test checks the prefilled name, the discard prompt
 * on back after an edit, and the refusal of a blank name on save. Both checks share one activity
 * and one name field, so the order matters: the dialog from the back press is dismissed before the
 * save check runs.
 */
package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;
import com.google.android.apps.travel.onthego.StartRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import unnamed.Info;
import unnamed.TripMessage;
import unnamed.TripDestinationMessage;
import unnamed.GeoPoint;
import unnamed.ViewIds;

/** Creating a trip from an explored destination: the name loads, a changed name is guarded on back, an empty one is refused on save. */
@RunWith(RobolectricTestRunner.class)
public class EditTripActivityTest {

    @Test
    public void createTripGuardsUnsavedNameAndRefusesAnEmptyOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Called with every argument null before anything reads the app's component, as the other
        // tests here do.
        StartRunner.run(null, null, null, null);
        String userId = StartRunner.ACCOUNT_ID;
        TripMessage trip = new TripMessage();
        trip.name = "EPHEMERAL:lisbon";
        trip.label = "Lisbon";
        TripDestinationMessage lisbon = new TripDestinationMessage();
        lisbon.place = (Info) Info.newBuilder().setName("Lisbon")
                .setValue((GeoPoint) GeoPoint.newBuilder().setWidth(387223000).setHeight(-91393000).build()).build();
        // One Info object serves as both the place and the info of the destination.
        lisbon.info = lisbon.place;
        trip.groups = new TripDestinationMessage[] {lisbon};
        ((AppComponentImpl) ((AppComponent) app).injectorProvider.get()).tripDatabase.get().insertEphemeralTrip(userId, trip);

        // setup() takes the activity through create, start and resume. The idle call after it lets
        // queued work finish before the title and field are read.
        EditTripActivity activity = Robolectric.buildActivity(EditTripActivity.class,
                EditTripActivity.buildCreateTripIntent(app, trip.name)).setup().get();
        StartRunner.idle();
        EditText name = activity.findViewById(ViewIds.tripNameField);
        assertEquals("Create trip", activity.getTitle().toString());
        assertEquals("Lisbon", name.getText().toString());

        // Editing the prefilled name is what makes back raise the discard prompt instead of
        // closing.
        name.setText("Lisbon weekend");
        activity.onBackPressed();
        assertTrue(StartRunner.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Discard changes?"));
        ShadowDialog.getLatestDialog().dismiss();

        // A single space counts as no name: save shows the error and the activity stays open.
        name.setText(" ");
        activity.findViewById(ViewIds.saveTripButton).performClick();
        StartRunner.idle();
        assertTrue(StartRunner.texts(activity.getWindow().getDecorView()).contains("Enter a trip name"));
        assertTrue(!activity.isFinishing());
    }
}
