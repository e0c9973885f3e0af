/*
 * Opens the saved places screen for a destination, with no backend, and checks both its title text
 * and the service request it sends. The request is read from Robolectric's record of started
 * services, which records the start without running the service. The test checks the request's
 * action and that the trip id passes through unchanged.
 */
package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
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
import unnamed.ContentId;
import unnamed.Destination;
import unnamed.StopId;

/** Saved places of a destination, opened as the destination card opens it: it asks the download service for the trip's saved places. */
@RunWith(RobolectricTestRunner.class)
public class SavedPlacesActivityTest {

    @Test
    public void opensForTheDestination() throws Exception {
        StartRunner.run(null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        Destination lisbon = new Destination(new StopId(ContentId.parse("0x1:0x2")), "Lisbon", null, null, null, null, null);
        Intent intent = new Intent(app, SavedPlacesActivity.class).putExtra("trip_id", "trip-1").putExtra("destination_metadata", lisbon);
        Activity activity = Robolectric.buildActivity(SavedPlacesActivity.class, intent).setup().get();
        StartRunner.idle();
        String shown = String.join("\n", StartRunner.texts(activity.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("Saved places"));
        // Takes the oldest service start that Robolectric recorded and that has not been read yet;
        // the assertions expect it to be the screen's user context update.
        Intent sent = shadowOf(app).getNextStartedService();
        assertEquals("action.UPDATE_USER_CONTEXT", sent.getAction());
        assertEquals("trip-1", sent.getStringExtra("trip_id"));
    }
}
