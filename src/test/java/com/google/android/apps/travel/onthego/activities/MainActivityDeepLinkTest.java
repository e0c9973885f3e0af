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

/** An open-trip link given to the launcher, once the account is set up and its trips loaded, opens the trip's home. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityDeepLinkTest {

    @Test
    public void openTripLinkStartsTripHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartRunner.run(null, null, null, null);
        String userId = StartRunner.ACCOUNT_ID;
        AppComponentImpl component = (AppComponentImpl) ((AppComponent) app).injectorProvider.get();
        component.tripManager.get().recordTripUpdate(userId, System.currentTimeMillis());

        String shown = StartRunner.run(MainActivity.class.getName(), "android.intent.action.VIEW",
                "https://google.com/tripsapp/trip/ot/trip-1", null);
        assertTrue(shown, shown.contains("started activity: Intent { dat=https://google.com/... cmp="
                + app.getPackageName() + "/.activities.TripHomeActivity (has extras) }Bundle[{trip_id=trip-1}]"));
    }
}
