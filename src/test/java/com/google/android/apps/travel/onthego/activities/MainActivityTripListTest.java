package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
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

/** The trip list of the selected account: a trip stored as DownloadService stores one shows as a row that opens the trip. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTripListTest {

    @Test
    public void storedTripShowsAndItsRowOpensTripHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String userId = StartRunner.ACCOUNT_ID;
        AppComponentImpl component = (AppComponentImpl) ((AppComponent) app).injectorProvider.get();
        Profile2 trip = new Profile2();
        trip.name = "trip-1";
        trip.label = "Lisbon";
        trip.enabled = true;
        trip.primary = (Detail) Detail.newBuilder().setMillis(1767225600000L).build();
        trip.secondary = (Detail) Detail.newBuilder().setMillis(1767484800000L).build();
        assertTrue(component.tripDatabase.get().insertTrip(userId, trip));
        component.tripManager.get().recordTripUpdate(userId, System.currentTimeMillis());
        component.accountChangeListener.get().setWelcomeFlowTime(userId, System.currentTimeMillis());

        String shown = StartRunner.run(null, null, null, null);
        assertTrue(shown, shown.contains("Lisbon"));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        StartRunner.idle();
        ListView list = activity.findViewById(android.R.id.list);
        assertEquals("Lisbon", StartRunner.texts(list.getChildAt(0)).get(0));
        list.getChildAt(0).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TripHomeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("trip-1", started.getStringExtra("trip_id"));
    }
}
