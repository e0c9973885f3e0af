package com.google.android.apps.travel.onthego;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: the manifest's application and the launcher's MainActivity, on a device with a Google account. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherSignsInTheDevicesAccountAndAsksForItsTrips() throws Exception {
        String shown = StartRunner.run(null, null, null, null);

        assertTrue(shown, shown.contains("activity: com.google.android.apps.travel.onthego.activities.MainActivity"));
        assertTrue(shown, shown.contains("act=action.DOWNLOAD_TRIPS"));
        assertTrue(shown, shown.contains("act=action.GET_CONFIGURATION"));
    }
}
