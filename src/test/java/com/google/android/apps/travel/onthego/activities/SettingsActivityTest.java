/*
 * Signs an account in with a token for each scope, launches the main screen, picks the settings
 * item from its navigation drawer, and checks that the settings activity is started. It then opens
 * that activity, taps the upcoming trip notifications row, and checks that the stored preference
 * is now false. The preference is read with a default of true, so the assertion passes only if the
 * tap wrote false.
 */
package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.ListView;
import com.google.android.apps.travel.onthego.StartRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.NavigationMenu;
import unnamed.ViewIds;

/** The drawer's settings item opens the settings screen; a notification choice made there is kept. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void drawerOpensSettingsAndTurningOffTripNotificationsIsKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountManager accounts = AccountManager.get(app);
        Account account = new Account(StartRunner.ACCOUNT, "com.google");
        shadowOf(accounts).addAccount(account);
        // Every scope in SCOPES gets the same token, so no scope is left without one at launch.
        for (String scope : StartRunner.SCOPES) {
            accounts.setAuthToken(account, scope, "token-" + StartRunner.ACCOUNT);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        StartRunner.idle();
        // Empties the queue of activities started during launch, so the next one read is the one
        // the drawer item starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        NavigationMenu menu = main.navigationView.navigationMenu;
        // Acts on the menu item with id ViewIds.j directly, the way a tap on that drawer row
        // would.
        menu.performItemAction(menu.findItem(ViewIds.j), 0);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), opened.getComponent().getClassName());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, opened).setup().get();
        StartRunner.idle();
        ListView list = (ListView) settings.findViewById(android.R.id.list);
        int row = StartRunner.texts(list).indexOf("Upcoming trip notifications");
        assertTrue(StartRunner.texts(list).toString(), row >= 0);
        // The index found in the texts serves as the child to click, its position and its id.
        list.performItemClick(list.getChildAt(row), row, row);

        assertFalse(PreferenceManager.getDefaultSharedPreferences(app)
                .getBoolean("pref_notifications_upcoming_trip", true));
    }
}
