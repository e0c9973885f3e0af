/*
 * Adds an account marked through the auth shadow's user data as needing the user, then launches
 * the main screen. Among the activities started for a result, the one with request code 4 must
 * carry the consent action. The test then clears the mark, stores a token for each scope, drains
 * the started services and feeds RESULT_OK back for that request. The download-trips service
 * started afterwards must carry the account's id.
 */
package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import com.google.android.apps.travel.onthego.StartRunner;
import com.google.android.apps.travel.onthego.host.ShadowGoogleAuthUtil;
import com.google.android.apps.travel.onthego.host.ShadowGoogleAuthUtilLight;
import com.google.android.gms.auth.GoogleAuthUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** An account whose sign-in needs the user: the consent screen comes up, and once granted the account's trips load. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityAuthRecoveryTest {

    @Test
    public void grantedConsentSignsTheAccountInAndAsksForItsTrips() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountManager accounts = AccountManager.get(app);
        Account account = new Account(StartRunner.ACCOUNT, "com.google");
        shadowOf(accounts).addAccount(account);
        // The shadowed auth reads this mark; with it set, launching leads to the consent screen.
        accounts.setUserData(account, ShadowGoogleAuthUtilLight.NEEDS_USER, "true");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        StartRunner.idle();

        Intent consent = null;
        // Drains every start-for-result and keeps the last one with request code 4; consent stays
        // null if there is none.
        for (IntentForResult started; (started = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            if (started.requestCode == 4) {
                consent = started.intent;
            }
        }
        assertEquals(ShadowGoogleAuthUtil.CONSENT_ACTION, consent.getAction());
        // The mark is cleared and the tokens stored before the result is delivered, so the sign-in
        // that follows the result finds them.
        accounts.setUserData(account, ShadowGoogleAuthUtilLight.NEEDS_USER, null);
        for (String scope : StartRunner.SCOPES) {
            accounts.setAuthToken(account, scope, "token-" + account.name);
        }
        // Drops services started at launch, so only those started after the consent result are
        // examined.
        while (shadowOf(app).getNextStartedService() != null) {
        }
        // The recorded intent is handed back with RESULT_OK; the shadow matches it to its start to
        // deliver it under request code 4.
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, null);
        StartRunner.idle();

        Intent download = null;
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if ("action.DOWNLOAD_TRIPS".equals(started.getAction())) {
                download = started;
            }
        }
        assertEquals(GoogleAuthUtil.getAccountId(app, account.name), download.getStringExtra("user_id"));
    }
}
