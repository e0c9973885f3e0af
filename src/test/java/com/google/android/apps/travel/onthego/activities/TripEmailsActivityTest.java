/*
 * Robolectric tests of the trip e-mails screen, run against a backend that a class rule starts
 * once from a reservations data file. Each test calls open, which downloads the named trip through
 * ReservationEditSteps, builds the activity with that trip id and drains pending work before the
 * screen text is read. spinnerShown then walks the view tree to confirm that no visible progress
 * bar is left.
 */
package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import com.google.android.apps.travel.onthego.StartRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The e-mails a downloaded trip was built from, listed by their subject once loaded (no spinner left over them); a trip with none says so. */
@RunWith(RobolectricTestRunner.class)
public class TripEmailsActivityTest {

    /**
     * As a class rule, the backend starts before the first test and stops after the last, so both
     * tests share one server and its data.
     */
    @ClassRule
    public static final ExternalResource backend = ReservationEditSteps.backend("src/test/resources/backend/reservations.txt");

    @Test
    public void listsTheTripsEmails() throws Exception {
        Activity emails = open("rome-2021");
        String shown = ReservationEditSteps.shown(emails);
        assertTrue(shown, shown.contains("Your stay at Hotel Artemide"));
        assertFalse(spinnerShown(emails.getWindow().getDecorView()));
    }

    @Test
    public void tripWithNoEmailsSaysSo() throws Exception {
        String shown = ReservationEditSteps.shown(open("milan-2021"));
        assertTrue(shown, shown.contains("No emails for this trip"));
    }

    /** Downloads the trip and opens its e-mail list, as the trip's e-mails are opened. */
    static Activity open(String tripId) throws Exception {
        Application app = ReservationEditSteps.downloadTrip(tripId);
        Activity emails = Robolectric.buildActivity(TripEmailsActivity.class,
                new Intent(app, TripEmailsActivity.class).putExtra("trip_id", tripId)).setup().get();
        // Drains the work queued while the activity was set up, so callers read the loaded screen
        // rather than its loading state.
        StartRunner.idle();
        return emails;
    }

    private static boolean spinnerShown(View view) {
        // A progress bar counts only if isShown, which also requires every ancestor to be visible,
        // so a bar inside a hidden container is ignored.
        if (view instanceof ProgressBar && view.isShown()) {
            return true;
        }
        // The instanceof check in the loop condition gives leaf views zero iterations, and the
        // depth-first walk returns at the first shown bar.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (spinnerShown(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }
}
