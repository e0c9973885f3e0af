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

/** The trip home of a stored trip, opened once the launcher has selected the account: its destination cards show. */
@RunWith(RobolectricTestRunner.class)
public class TripHomeActivityTest {

    @Test
    public void storedTripShowsItsDestinationCards() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartRunner.run(null, null, null, null);
        String userId = StartRunner.ACCOUNT_ID;
        AppComponentImpl component = (AppComponentImpl) ((AppComponent) app).injectorProvider.get();
        Profile2 trip = new Profile2();
        trip.name = "trip-1";
        trip.label = "Lisbon";
        trip.enabled = true;
        trip.primary = (Detail) Detail.newBuilder().setMillis(1767225600000L).build();
        trip.secondary = (Detail) Detail.newBuilder().setMillis(1767484800000L).build();
        Segment2 lisbon = new Segment2();
        lisbon.place = (Info) Info.newBuilder().setName("Lisbon")
                .setValue((Size2) Size2.newBuilder().setWidth(387223000).setHeight(-91393000).build()).build();
        lisbon.info = lisbon.place;
        trip.groups = new Segment2[] {lisbon};
        assertTrue(component.tripDatabase.get().insertTrip(userId, trip));

        String shown = StartRunner.run(TripHomeActivity.class.getName(), null, null, "trip_id=trip-1,user_id=" + userId);
        assertTrue(shown, shown.contains("title: Lisbon"));
        assertTrue(shown, shown.contains("Reservations") && shown.contains("Things to do"));
    }
}
