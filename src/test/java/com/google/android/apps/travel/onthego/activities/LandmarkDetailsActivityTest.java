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
import unnamed.ContentId;
import unnamed.Destination;
import unnamed.Landmark2;
import unnamed.PageLayout;
import unnamed.Profile2;
import unnamed.RouteMode;
import unnamed.StopId;

/** Place details, opened as a place row opens them: a place stored with its downloaded destination shows its name. */
@RunWith(RobolectricTestRunner.class)
public class LandmarkDetailsActivityTest {

    @Test
    public void storedPlaceShowsItsName() throws Exception {
        StartRunner.run(null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        String userId = StartRunner.ACCOUNT_ID;
        AppComponentImpl component = (AppComponentImpl) ((AppComponent) app).injectorProvider.get();
        Destination lisbon = new Destination(new StopId(ContentId.parse("0x1:0x2")), "Lisbon", null, null, null, null, null);
        Landmark2 tower = new Landmark2();
        tower.place = (PageLayout) PageLayout.newBuilder().setSubtitle("Belem Tower").build();
        tower.place.title = "torre-de-belem";
        Profile2 trip = new Profile2();
        trip.name = "trip-1";
        component.tripDatabase.get().insertTrip(userId, trip);
        component.tripDatabase.get().insertTripDestination(userId, "trip-1", lisbon.featureId, 1, System.currentTimeMillis());
        component.dataStore.get().insertEntities(userId, lisbon.featureId, new Landmark2[] {tower}, RouteMode.FULL, System.currentTimeMillis());

        Activity activity = Robolectric.buildActivity(LandmarkDetailsActivity.class,
                LandmarkDetailsActivity.createIntent(app, "trip-1", lisbon, "torre-de-belem")).setup().get();
        StartRunner.idle();
        String shown = String.join("\n", StartRunner.texts(activity.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("Belem Tower"));
    }
}
