package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ViewIds;

/**
 * The walls DownloadService opens when the configuration answer says the app must be upgraded or the
 * account is disabled: back does not leave them, and their one button goes to the store or to support.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountWallsTest {

    @Test
    public void upgradeWallOpensStoreAndDisabledWallOpensSupport() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity upgrade = wall(app, "ForceUpgradeActivity");
        upgrade.findViewById(ViewIds.upgrade_button).performClick();
        assertEquals("market://details?id=" + app.getPackageName(),
                shadowOf(app).getNextStartedActivity().getDataString());

        Activity disabled = wall(app, "DisabledAccountActivity");
        disabled.findViewById(ViewIds.contact_support_button).performClick();
        assertEquals("https://support.google.com/accounts", shadowOf(app).getNextStartedActivity().getDataString());
    }

    /** Starts the wall as DownloadService.checkAccountStatus does and presses back on it. */
    private static Activity wall(Application app, String name) throws Exception {
        Intent intent = new Intent().setComponent(new ComponentName(app,
                "com.google.android.apps.travel.onthego.activities." + name)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        return activity;
    }
}
