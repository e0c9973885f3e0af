/*
 * Opens the e-mails list of a trip served from a reservations data file and taps one mail row. It
 * then builds the mail screen from the intent that tap started and checks the address its web view
 * loaded. The backend is a class rule, so it is set up once before the test and torn down after
 * it.
 */
package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.google.android.apps.travel.onthego.StartRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A trip's e-mail, opened from its row: the mail view signs the device's account in on the web and continues to the mail. */
@RunWith(RobolectricTestRunner.class)
public class GmailWebViewActivityTest {

    /**
     * ExternalResource runs its setup before the class and its teardown after it; the path names
     * the data the backend serves.
     */
    @ClassRule
    public static final ExternalResource backend = ReservationEditSteps.backend("src/test/resources/backend/reservations.txt");

    @Test
    public void opensTheMailSignedIn() throws Exception {
        Activity emails = TripEmailsActivityTest.open("rome-2021");
        assertTrue(MoveReservationsActivityTest.clickRow(emails.getWindow().getDecorView(), "Email: Your stay at Hotel Artemide"));
        Intent opened = shadowOf(emails).getNextStartedActivity();
        GmailWebViewActivity mail = Robolectric.buildActivity(GmailWebViewActivity.class, opened).setup().get();
        StartRunner.idle();
        // The first load is an account sign-in page, and its continue parameter carries the mail
        // URL to open once signed in.
        Uri loaded = Uri.parse(shadowOf(mail.webView).getLastLoadedUrl());
        assertEquals("accounts.google.com", loaded.getHost());
        assertEquals("https://mail.google.com/mail/u/0/?extsrc=sync&client=h&plid=msg-rome-1", loaded.getQueryParameter("continue"));
    }
}
