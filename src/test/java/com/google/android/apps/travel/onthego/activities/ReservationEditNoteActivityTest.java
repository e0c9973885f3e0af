/*
 * Stores a trip whose options hold one note, with title Pack the adapter and body note-1, and
 * whose single group is a Lisbon destination. It then opens the note editor for that trip and id,
 * and checks that the note text field shows the stored title. The trip database is reached through
 * the app's injector, so StartRunner.run must come first.
 */
package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.EditText;
import com.google.android.apps.travel.onthego.StartRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import unnamed.ContentId;
import unnamed.Destination;
import unnamed.TripMessage;
import unnamed.ReservationEditActivity;
import unnamed.TripDestinationMessage;
import unnamed.StopId;
import unnamed.TitledPair;
import unnamed.ViewIds;

/** The note editor, opened as the reservation screen's edit action opens it: the stored note is loaded for editing. */
@RunWith(RobolectricTestRunner.class)
public class ReservationEditNoteActivityTest {

    @Test
    public void loadsTheStoredNoteText() throws Exception {
        StartRunner.run(null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        String userId = StartRunner.ACCOUNT_ID;
        TripMessage trip = new TripMessage();
        trip.name = "trip-1";
        trip.label = "Lisbon";
        TitledPair note = (TitledPair) TitledPair.newBuilder().setTitle("Pack the adapter").build();
        // body_ holds note-1, the value that both id arguments of createIntent below carry.
        note.body_ = "note-1";
        trip.options = new TitledPair[] {note};
        TripDestinationMessage stay = new TripDestinationMessage();
        // Lisbon's proto is built from a Destination, and its featureId is then set to the same
        // content id text.
        stay.place = new Destination(new StopId(ContentId.parse("0x1:0x2")), "Lisbon", null, null, null, null, null).toProto();
        stay.place.featureId = "0x1:0x2";
        trip.groups = new TripDestinationMessage[] {stay};
        ((AppComponentImpl) ((AppComponent) app).injectorProvider.get()).tripDatabase.get().insertTrip(userId, trip);

        // Opens the editor for trip-1 with note-1 as both ids, as the reservation screen's edit
        // action does.
        ReservationEditNoteActivity activity = Robolectric.buildActivity(ReservationEditNoteActivity.class,
                ReservationEditActivity.createIntent(app, "trip-1", "note-1", "note-1", 0, 8)).setup().get();
        StartRunner.idle();
        // The note's title, not its body, is what the editor's text field loads.
        assertEquals("Pack the adapter", ((EditText) activity.findViewById(ViewIds.noteText)).getText().toString());
    }
}
