/*
 * Opens the settings screen at a fixed screen size and picks the toolbar's share item. It then
 * checks that exactly one file lands in the cache's feedback folder, with the dimensions of a
 * halved screenshot.
 */
package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.BitmapFactory;
import com.google.android.apps.travel.onthego.StartRunner;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.ViewIds;

/**
 * The toolbar's feedback item on the settings screen hands the feedback call a screenshot of the screen, halved until
 * it fits in 2 MB: a 1080x1920 screen goes as 540x960.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ToolbarFeedbackTest {

    @Test
    public void feedbackItemHandsOnAScaledScreenshot() throws Exception {
        StartRunner.run(null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        StartRunner.idle();
        assertTrue(shadowOf(settings).clickMenuItem(ViewIds.share));
        File[] reports = new File(app.getCacheDir(), "feedback").listFiles();
        assertEquals(1, reports.length);
        // inJustDecodeBounds makes decodeFile read only the image size into outWidth and
        // outHeight, without building a bitmap.
        BitmapFactory.Options screenshot = new BitmapFactory.Options();
        screenshot.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(reports[0].getPath(), screenshot);
        // xxhdpi is three pixels per dp, so the 360x640 dp screen is 1080x1920 pixels; one halving
        // gives 540x960.
        assertEquals(540, screenshot.outWidth);
        assertEquals(960, screenshot.outHeight);
    }
}
