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
import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import unnamed.ContentId;
import unnamed.Destination;
import unnamed.Place3;
import unnamed.PlaceType;
import unnamed.StopId;

/** The day plans of a destination, opened as the itineraries card opens them: a stored curated plan shows by its title. */
@RunWith(RobolectricTestRunner.class)
public class ItinerariesActivityTest {

    @Test
    public void storedDayPlanShows() throws Exception {
        StartRunner.run(null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        String userId = StartRunner.ACCOUNT_ID;
        Destination lisbon = new Destination(new StopId(ContentId.parse("0x1:0x2")), "Lisbon", null, null, null, null, null);
        Place3 plan = new Place3();
        plan.setType(PlaceType.CURATED);
        plan.title = "Old town walk";
        ((AppComponentImpl) ((AppComponent) app).injectorProvider.get()).itineraryStore.get()
                .replaceCuratedItineraries(userId, lisbon.featureId, new Place3[] {plan});

        Intent intent = new Intent(app, ItinerariesActivity.class).putExtra("trip_id", "trip-1").putExtra("destination_metadata", lisbon);
        Activity activity = Robolectric.buildActivity(ItinerariesActivity.class, intent).setup().get();
        StartRunner.idle();
        String shown = String.join("\n", StartRunner.texts(activity.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("Old town walk"));
    }
}
