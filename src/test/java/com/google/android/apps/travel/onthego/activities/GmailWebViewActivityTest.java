package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import com.google.android.apps.travel.onthego.StartRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.Strings;

/** The confirmation mail behind a reservation, opened as its row opens it: signed in to the mail service on the web. */
@RunWith(RobolectricTestRunner.class)
public class GmailWebViewActivityTest {

    private static final String MAIL = "https://mail.example.com/mail/u/0/#all/16a2";

    @Test
    public void opensTheMailSignedIn() throws Exception {
        StartRunner.run(null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, GmailWebViewActivity.class).putExtra("gmail_perma_link", MAIL);
        // Before the user lets the app sign in to the web, the mail can't open.
        GmailWebViewActivity refused = Robolectric.buildActivity(GmailWebViewActivity.class, intent).setup().get();
        StartRunner.idle();
        String shown = String.join("\n", StartRunner.texts(refused.getWindow().getDecorView()));
        assertTrue(shown, shown.contains(app.getString(Strings.tokenError)));

        // The sign-in host hands out a one-time sign-in URL that continues to the mail.
        String signIn = "https://accounts.example.com/MergeSession?uberauth=t1&continue=" + Uri.encode(MAIL);
        AccountManager.get(app).setAuthToken(new Account(StartRunner.ACCOUNT, "com.google"),
                "weblogin:service=mail&continue=" + Uri.encode(MAIL), signIn);
        GmailWebViewActivity activity = Robolectric.buildActivity(GmailWebViewActivity.class, intent).setup().get();
        StartRunner.idle();
        assertEquals(signIn, shadowOf(activity.webView).getLastLoadedUrl());
    }
}
