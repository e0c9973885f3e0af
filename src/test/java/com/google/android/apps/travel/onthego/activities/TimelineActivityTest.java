/*
 * Builds the timeline screen twice from one intent. With only a trip id it must finish during
 * setup; with a destination id added it must stay open and show its title string.
 */
package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertFalse;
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
import unnamed.StringIds;

/** The timeline of a destination: its titled screen opens for a trip and destination, and closes without either. */
@RunWith(RobolectricTestRunner.class)
public class TimelineActivityTest {

    @Test
    public void opensTitledAndClosesWithoutDestination() throws Exception {
        StartRunner.run(null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, TimelineActivity.class).putExtra("trip_id", "trip-1");
        assertTrue(Robolectric.buildActivity(TimelineActivity.class, intent).setup().get().isFinishing());

        // A copy of the first intent carries the destination, so the two launches differ only by
        // that extra.
        Activity activity = Robolectric.buildActivity(TimelineActivity.class,
                new Intent(intent).putExtra("destination_id", "0x1:0x2")).setup().get();
        assertFalse(activity.isFinishing());
        // The title is read from the string resource, so the check follows whatever text that
        // resource holds.
        assertTrue(StartRunner.texts(activity.getWindow().getDecorView()).contains(app.getString(StringIds.timelineTitle)));
    }
}
