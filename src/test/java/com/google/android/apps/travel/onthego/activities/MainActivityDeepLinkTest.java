package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertTrue;

import com.google.android.apps.travel.onthego.StartRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppComponent;
import unnamed.AppComponentImpl;

/** Links given to the launcher, once the account is set up and its trips loaded: each link type opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityDeepLinkTest {

    @Test
    public void eachLinkTypeOpensItsScreenAndMismatchesOpenNothing() throws Exception {
        StartRunner.run(null, null, null, null);
        ((AppComponentImpl) ((AppComponent) RuntimeEnvironment.getApplication()).injectorProvider.get())
                .tripManager.get().recordTripUpdate(StartRunner.ACCOUNT_ID, System.currentTimeMillis());
        String link = "https://google.com/tripsapp/trip/";
        String[][] cases = {
            // The destination pair travels in the data URI that trip home reads.
            {"ot/trip-1/od/F:0x1:0x2", "dat=https://google.com/... cmp=" + RuntimeEnvironment.getApplication().getPackageName()
                    + "/.activities.TripHomeActivity (has extras) }Bundle[{trip_id=trip-1}]"},
            {"em/m.0lisbon", "TripHomeActivity (has extras) }Bundle[{mid=/m/0lisbon}]"},
            {"er/0x17000000:0xfa000000,0x18000000:0xfb000000", "region_nw_lat_e7=385875968, region_nw_lng_e7=-100663296}]"},
            {"sa/" + StartRunner.ACCOUNT_ID + "/em/m.0kyoto", "Bundle[{mid=/m/0kyoto}]"},
            // A shared trip first fetches the trips of the link's fingerprint version.
            {"sh/a1.F,b2.H~me~3", "act=action.DOWNLOAD_TRIPS cmp=" + RuntimeEnvironment.getApplication().getPackageName()
                    + "/.libs.service.DownloadService (has extras) }Bundle[{fingerprint_version=3"},
        };
        for (String[] c : cases) {
            String shown = StartRunner.run(MainActivity.class.getName(), "android.intent.action.VIEW", link + c[0], null);
            assertTrue(c[0] + " => " + shown, shown.contains(c[1]));
        }
        // Another account's link opens nothing.
        String shown = StartRunner.run(MainActivity.class.getName(), "android.intent.action.VIEW",
                link + "sa/someone@example.com/ot/trip-1", null);
        assertTrue(shown, !shown.contains("started activity"));
    }
}
