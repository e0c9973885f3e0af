package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.android.apps.travel.onthego.StartRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import unnamed.Detail;
import unnamed.Info;
import unnamed.Profile2;
import unnamed.Segment2;
import unnamed.Size2;

/** Merging a stored trip: the other stored trip is offered to merge with. */
@RunWith(RobolectricTestRunner.class)
public class MergeTripsActivityTest {

    @Test
    public void offersTheOtherStoredTrip() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartRunner.run(null, null, null, null);
        String userId = StartRunner.ACCOUNT_ID;
        AppComponentImpl component = (AppComponentImpl) ((AppComponent) app).injectorProvider.get();
        String[][] trips = {{"trip-1", "Lisbon"}, {"trip-2", "Porto"}};
        for (String[] t : trips) {
            Profile2 trip = new Profile2();
            trip.name = t[0];
            trip.label = t[1];
            trip.enabled = true;
            trip.primary = (Detail) Detail.newBuilder().setMillis(1767225600000L).build();
            trip.secondary = (Detail) Detail.newBuilder().setMillis(1767484800000L).build();
            Segment2 place = new Segment2();
            place.place = (Info) Info.newBuilder().setName(t[1])
                    .setValue((Size2) Size2.newBuilder().setWidth(387223000).setHeight(-91393000).build()).build();
            place.info = place.place;
            trip.groups = new Segment2[] {place};
            assertTrue(component.tripDatabase.get().insertTrip(userId, trip));
        }

        String shown = StartRunner.run(MergeTripsActivity.class.getName(), null, null, "trip_id=trip-1");
        assertTrue(shown, shown.contains("Porto"));
    }
}
