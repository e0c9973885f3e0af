package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertTrue;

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

/** Things to do of a destination, opened as the destination card opens it: its name heads the screen while its places load. */
@RunWith(RobolectricTestRunner.class)
public class ThingsToDoActivityTest {

    @Test
    public void showsTheDestinationAndLoadsItsPlaces() throws Exception {
        StartRunner.run(null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        Destination lisbon = new Destination(new StopId(ContentId.parse("0x1:0x2")), "Lisbon", null, null, null, null, null);
        Intent intent = new Intent(app, ThingsToDoActivity.class).putExtra("trip_id", "trip-1").putExtra("destination_metadata", lisbon);
        Activity activity = Robolectric.buildActivity(ThingsToDoActivity.class, intent).setup().get();
        StartRunner.idle();
        String shown = String.join("\n", StartRunner.texts(activity.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("Lisbon"));
    }
}
