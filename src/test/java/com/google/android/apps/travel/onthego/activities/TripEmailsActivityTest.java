package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import com.google.android.apps.travel.onthego.StartRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The e-mails a downloaded trip was built from, listed by their subject. */
@RunWith(RobolectricTestRunner.class)
public class TripEmailsActivityTest {

    @ClassRule
    public static final ExternalResource backend = ReservationEditSteps.backend("src/test/resources/backend/reservations.txt");

    @Test
    public void listsTheTripsEmails() throws Exception {
        Application app = ReservationEditSteps.downloadTrip("rome-2021");
        Activity emails = Robolectric.buildActivity(TripEmailsActivity.class,
                new Intent(app, TripEmailsActivity.class).putExtra("trip_id", "rome-2021")).setup().get();
        StartRunner.idle();
        String shown = ReservationEditSteps.shown(emails);
        assertTrue(shown, shown.contains("Your stay at Hotel Artemide"));
    }
}
