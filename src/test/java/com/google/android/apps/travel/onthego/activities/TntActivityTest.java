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

/** A tips category opened with no tips stored and no answer from the server: the screen says the tips could not be loaded. */
@RunWith(RobolectricTestRunner.class)
public class TntActivityTest {

    @Test
    public void noTipsAnswerShowsLoadError() throws Exception {
        StartRunner.run(null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        Destination lisbon = new Destination(new StopId(ContentId.parse("0x1:0x2")), "Lisbon", null, null, null, null, null);
        Intent intent = new Intent(app, TntActivity.class).putExtra("trip_id", "trip-1")
                .putExtra("destination_metadata", lisbon).putExtra("tnt_category_id", "food");
        Activity activity = Robolectric.buildActivity(TntActivity.class, intent).setup().get();
        String shown = "";
        for (int i = 0; i < 60 && !shown.contains("Could not load tips"); i++) {
            StartRunner.idle();
            shown = String.join("\n", StartRunner.texts(activity.getWindow().getDecorView()));
        }
        assertTrue(shown, shown.contains("Could not load tips"));
    }
}
