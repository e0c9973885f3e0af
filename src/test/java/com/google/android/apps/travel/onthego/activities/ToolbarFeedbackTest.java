package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import com.google.android.apps.travel.onthego.StartRunner;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ViewIds;

/** The toolbar's feedback item on the settings screen files a report with a screenshot of the screen. */
@RunWith(RobolectricTestRunner.class)
public class ToolbarFeedbackTest {

    @Test
    public void feedbackItemFilesReport() throws Exception {
        StartRunner.run(null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        StartRunner.idle();
        assertTrue(shadowOf(settings).clickMenuItem(ViewIds.share));
        File[] reports = new File(app.getCacheDir(), "feedback").listFiles();
        assertTrue(reports != null && reports.length == 1 && reports[0].length() > 0);
    }
}
