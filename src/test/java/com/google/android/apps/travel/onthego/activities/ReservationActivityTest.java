package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import com.google.android.apps.travel.onthego.StartRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import unnamed.Profile2;
import unnamed.TitledPair;

/** One reservation, opened as a row of the reservations list opens it: the stored note's text shows. */
@RunWith(RobolectricTestRunner.class)
public class ReservationActivityTest {

    @Test
    public void showsTheStoredNote() throws Exception {
        StartRunner.run(null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        String userId = StartRunner.ACCOUNT_ID;
        Profile2 trip = new Profile2();
        trip.name = "trip-1";
        trip.label = "Lisbon";
        TitledPair note = (TitledPair) TitledPair.newBuilder().setTitle("Pack the adapter").build();
        note.body_ = "note-1";
        trip.options = new TitledPair[] {note};
        ((AppComponentImpl) ((AppComponent) app).injectorProvider.get()).tripDatabase.get().insertTrip(userId, trip);

        Activity activity = Robolectric.buildActivity(ReservationActivity.class,
                ReservationActivity.createIntent(app, "trip-1", 0, "note-1", 8)).setup().get();
        StartRunner.idle();
        String shown = String.join("\n", StartRunner.texts(activity.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("Pack the adapter"));
    }
}
