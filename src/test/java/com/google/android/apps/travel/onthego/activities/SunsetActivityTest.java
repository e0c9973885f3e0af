/*
 * Turns the sunset experiment on in the experiments preferences, builds the settings screen and
 * checks that it starts the sunset screen. It then builds that screen from the very intent it was
 * started with, reads its notice and taps dismiss. The dismissal must finish the screen and store
 * a positive time in the preferences file that the last check reads by name.
 */
package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.google.android.apps.travel.onthego.R;
import com.google.android.apps.travel.onthego.StartRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ExperimentFlags;

/** With the sunset dialog switched on, a toolbar screen opens the sunset notice; dismissing it is remembered. */
@RunWith(RobolectricTestRunner.class)
public class SunsetActivityTest {

    @Test
    public void toolbarScreenOpensSunsetNoticeAndDismissIsRecorded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so both flags are in place before the settings screen is
        // set up and reads them.
        app.getSharedPreferences(ExperimentFlags.experimentsPrefs.prefsName, 0).edit()
                .putBoolean(ExperimentFlags.sunsetDialogEnabled.name, true)
                .putLong(ExperimentFlags.sunsetShutdownTimestampUtcSecs.name, 4116744000L)
                .commit();
        Robolectric.buildActivity(SettingsActivity.class).setup();
        StartRunner.idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SunsetActivity.class.getName(), opened.getComponent().getClassName());

        SunsetActivity sunset = Robolectric.buildActivity(SunsetActivity.class, opened).setup().get();
        assertTrue(StartRunner.texts(sunset.getWindow().getDecorView()).toString(),
                StartRunner.texts(sunset.getWindow().getDecorView()).contains("The service shuts down on Jun 15"));
        sunset.findViewById(R.id.sunset_dismiss).performClick();

        assertTrue(sunset.isFinishing());
        // With a default of 0, a missing key fails the check, so only a stored time passes.
        assertTrue(app.getSharedPreferences("preferences.base.", 0).getLong("SUNSET_DISMISSED_MILLIS", 0L) > 0L);
    }
}
