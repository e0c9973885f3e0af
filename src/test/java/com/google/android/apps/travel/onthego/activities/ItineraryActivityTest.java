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

/** One day plan, opened as a row of the day plans list opens it: the stored plan titles the screen. */
@RunWith(RobolectricTestRunner.class)
public class ItineraryActivityTest {

    @Test
    public void storedDayPlanTitlesTheScreen() throws Exception {
        StartRunner.run(null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        String userId = StartRunner.ACCOUNT_ID;
        Destination lisbon = new Destination(new StopId(ContentId.parse("0x1:0x2")), "Lisbon", null, null, null, null, null);
        Place3 plan = new Place3();
        plan.setType(PlaceType.USER_CREATED);
        plan.title = "Old town walk";
        int id = ((AppComponentImpl) ((AppComponent) app).injectorProvider.get()).itineraryStore.get()
                .insertItinerary(userId, lisbon.featureId, plan);

        Intent intent = ItineraryActivity.createIntent(app, "trip-1", lisbon, 1, id, null, null);
        Activity activity = Robolectric.buildActivity(ItineraryActivity.class, intent).setup().get();
        StartRunner.idle();
        String shown = String.join("\n", StartRunner.texts(activity.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("Old town walk"));
    }
}
