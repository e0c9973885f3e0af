package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.apps.travel.onthego.StartRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import unnamed.Detail;
import unnamed.Profile2;
import unnamed.Strings;
import unnamed.TitledPair;

/** The reservations of a trip, opened as the destination card opens them: a stored note shows as a row and the add menu opens an editor. */
@RunWith(RobolectricTestRunner.class)
public class ReservationsActivityTest {

    @Test
    public void storedNoteShowsInTheList() throws Exception {
        StartRunner.run(null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        String userId = StartRunner.ACCOUNT_ID;
        AppComponentImpl component = (AppComponentImpl) ((AppComponent) app).injectorProvider.get();
        Profile2 trip = new Profile2();
        trip.name = "trip-1";
        trip.label = "Lisbon";
        trip.enabled = true;
        trip.primary = (Detail) Detail.newBuilder().setMillis(1767225600000L).build();
        trip.secondary = (Detail) Detail.newBuilder().setMillis(1767484800000L).build();
        trip.options = new TitledPair[] {(TitledPair) TitledPair.newBuilder().setTitle("Pack the adapter").build()};
        assertTrue(component.tripDatabase.get().insertTrip(userId, trip));

        Intent intent = new Intent(app, ReservationsActivity.class)
                .putExtra("trip_id", "trip-1").putExtra("destination_position", 0).putExtra("is_ephemeral", false);
        ReservationsActivity activity = Robolectric.buildActivity(ReservationsActivity.class, intent).setup().get();
        StartRunner.idle();
        String shown = String.join("\n", StartRunner.texts(activity.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("Pack the adapter"));

        // The FAB opens the add menu; its note item opens the note editor for this trip.
        activity.fab.performClick();
        StartRunner.idle();
        String note = app.getString(Strings.elementType8Label);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), note);
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ReservationEditNoteActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("trip-1", started.getStringExtra("trip_id"));
    }

    private static void click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
