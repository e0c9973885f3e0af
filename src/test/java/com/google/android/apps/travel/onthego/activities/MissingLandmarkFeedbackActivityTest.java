/*
 * The test drives the feedback screen twice through its Submit row, which it finds with
 * MoveReservationsActivityTest.clickRow. The first Submit, with no place chosen, must leave the
 * screen open with a prompt. The place comes back as a result delivered to the screen by hand. The
 * second Submit must start the upload service and finish the screen.
 */
package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import com.google.android.apps.travel.onthego.StartRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Reporting a place missing from a list: refused without a place, sent to the upload service with one. */
@RunWith(RobolectricTestRunner.class)
public class MissingLandmarkFeedbackActivityTest {

    @Test
    public void pickedPlaceIsSentForTheList() throws Exception {
        StartRunner.run(null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        MissingLandmarkFeedbackActivity activity = Robolectric.buildActivity(MissingLandmarkFeedbackActivity.class,
                new Intent(app, MissingLandmarkFeedbackActivity.class).putExtra("list_name", "Museums")).setup().get();
        // Nothing has been picked yet, so this Submit must be refused rather than sent.
        assertTrue(MoveReservationsActivityTest.clickRow(activity.getWindow().getDecorView(), "Submit"));
        StartRunner.idle();
        String shown = String.join("\n", StartRunner.texts(activity.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("Enter a place") && !activity.isFinishing());

        // The place field opens the place picker (a Play services screen), which answers with the chosen place.
        ReservationEditSteps.hinted(activity.getWindow().getDecorView(), "Choose place").performClick();
        // Takes the request the place field started and answers it with RESULT_OK and the chosen
        // place's id, name and coordinates, as the picker's result would.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("place_id", "oceanario").putExtra("place_name", "Oceanarium")
                        .putExtra("place_lat", 38.7635).putExtra("place_lng", -9.0937));
        // Replaces the list name that came in the intent before the second Submit.
        ReservationEditSteps.hinted(activity.getWindow().getDecorView(), "List name").setText("Aquariums");
        assertTrue(MoveReservationsActivityTest.clickRow(activity.getWindow().getDecorView(), "Submit"));
        Intent upload = shadowOf(app).getNextStartedService();
        // The upload start and the finishing are checked in one assertion. String.valueOf keeps
        // the message readable when no service was started.
        assertTrue(String.valueOf(upload), upload != null && upload.getComponent().getClassName().endsWith("UploadService")
                && activity.isFinishing());
        shown = String.join("\n", StartRunner.texts(activity.getWindow().getDecorView()));
        // The finishing screen still shows the picked place's name.
        assertTrue(shown, shown.contains("Oceanarium"));
    }
}
