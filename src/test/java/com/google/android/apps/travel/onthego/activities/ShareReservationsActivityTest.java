package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.android.apps.travel.onthego.StartRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import unnamed.Detail;
import unnamed.Profile2;
import unnamed.TitledPair;

/** Sharing a trip's reservations, opened as the trip home menu opens it: the stored trip is previewed as rows. */
@RunWith(RobolectricTestRunner.class)
public class ShareReservationsActivityTest {

    @Test
    public void storedTripIsPreviewed() throws Exception {
        StartRunner.run(null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        String userId = StartRunner.ACCOUNT_ID;
        AppComponentImpl component = (AppComponentImpl) ((AppComponent) app).injectorProvider.get();
        Profile2 trip = new Profile2();
        trip.name = "trip-1";
        trip.label = "Lisbon";
        trip.enabled = true;
        trip.primary = (Detail) Detail.newBuilder().setMillis(1767225600000L).build();
        trip.secondary = (Detail) Detail.newBuilder().setMillis(1767484800000L).build();
        trip.options = new TitledPair[] {(TitledPair) TitledPair.newBuilder().setTitle("Belem Tower").build()};
        assertTrue(component.tripDatabase.get().insertTrip(userId, trip));

        ShareReservationsActivity activity = Robolectric.buildActivity(ShareReservationsActivity.class,
                ShareReservationsActivity.createIntent(app, "trip-1")).setup().get();
        StartRunner.idle();
        String shown = String.join("\n", StartRunner.texts(activity.getWindow().getDecorView()));
        System.out.println(shown);
        assertTrue(shown, shown.contains("Lisbon") && shown.contains("Belem Tower"));
    }
}
