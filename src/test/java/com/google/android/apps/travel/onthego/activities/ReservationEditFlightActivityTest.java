package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import com.google.android.apps.travel.onthego.StartRunner;
import java.time.LocalDate;
import java.time.ZoneOffset;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.R;
import unnamed.ReservationEditActivity;
import unnamed.Strings;

/** A flight added as the add menu opens the flight editor, with the airport picker and the flight lookup against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ReservationEditFlightActivityTest {

    @ClassRule
    public static final ExternalResource backend = ReservationEditSteps.backend("src/test/resources/backend/reservations.txt");

    @Test
    public void addsTheFlightTheLookupFinds() throws Exception {
        // The trip list, then the trip with its destinations, as the trip screens fetch them.
        Application app = ReservationEditSteps.downloadTrip("rome-2021");

        // The departure airport picker lists the airports of a city; a tapped row is the result.
        AirportPickerActivity picker = Robolectric.buildActivity(AirportPickerActivity.class,
                AirportPickerActivity.createIntent(app, "milan", 1)).setup().get();
        StartRunner.idle();
        String rows = ReservationEditSteps.shown(picker);
        assertTrue(rows, rows.contains("LIN Linate Airport"));
        ((ViewGroup) picker.findViewById(R.id.searchContainer)).getChildAt(0).performClick();
        Intent picked = shadowOf(picker).getResultIntent();

        ReservationEditFlightActivity edit = Robolectric.buildActivity(ReservationEditFlightActivity.class,
                ReservationEditActivity.createIntent(app, "rome-2021", null, null, 0, 2)).setup().get();
        StartRunner.idle();
        // Saving without airports is refused.
        ReservationEditSteps.saveRefused(edit, app.getString(Strings.MISSING_DEPARTURE_AIRPORT));

        // Departure, carrier, number and day: the lookup finds one flight and fills in its arrival.
        edit.onActivityResult(2, -2, picked);
        edit.onActivityResult(1, -2, new Intent().putExtra("flight_carrier_name", "ITA Airways")
                .putExtra("flight_carrier_code", "AZ"));
        edit.flightNumberField.setText("2041");
        edit.dateTimeFields.dateListener.onChanged(
                LocalDate.of(2021, 5, 3).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        StartRunner.idle();
        assertEquals("Rome (FCO)", edit.arrivalAirportView.getText().toString());

        edit.dateTimeFields.timeListener.onChanged(edit.timeWindow.start);
        ReservationEditSteps.saves(edit);

        // The flight's row in the trip's list opens the flight, with its scheduled airports and times.
        ReservationsActivity list = ReservationEditSteps.openList(app, "rome-2021");
        assertTrue(MoveReservationsActivityTest.clickRow(list.getWindow().getDecorView(), "AZ 2041"));
        Intent opened = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(2, opened.getIntExtra("element_type", 0));
        ReservationActivity flight = Robolectric.buildActivity(ReservationActivity.class, opened).setup().get();
        StartRunner.idle();
        String shown = ReservationEditSteps.shown(flight);
        assertTrue(shown, shown.contains("FCO"));
    }
}
