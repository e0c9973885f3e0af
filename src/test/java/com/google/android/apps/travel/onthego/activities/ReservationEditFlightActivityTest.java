package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import backend.OnTheGoBackend;
import com.google.android.apps.travel.onthego.StartRunner;
import com.google.android.apps.travel.onthego.libs.service.DownloadService;
import io.grpc.Server;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneOffset;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.R;
import unnamed.ReservationEditActivity;
import unnamed.Strings;
import unnamed.ViewIds;

/** A flight added as the add menu opens the flight editor, with the airport picker and the flight lookup against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ReservationEditFlightActivityTest {

    private static Server backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = OnTheGoBackend.start(0, Paths.get("stubs/backend/trips.txt"));
        System.setProperty("onthego.api.endpoint", "localhost:" + backend.getPort());
    }

    @AfterClass
    public static void stopBackend() {
        backend.shutdownNow();
        System.clearProperty("onthego.api.endpoint");
    }

    @Test
    public void addsTheFlightTheLookupFinds() throws Exception {
        StartRunner.run(null, null, null, null);
        // The trip list, then the trip with its destinations, as the trip screens fetch them.
        StartRunner.run(DownloadService.class.getName(), "action.DOWNLOAD_TRIPS", null, "user_id=" + StartRunner.ACCOUNT_ID);
        StartRunner.run(DownloadService.class.getName(), "action.UPDATE_TRIP", null,
                "user_id=" + StartRunner.ACCOUNT_ID + ",trip_id=lisbon-2019");
        Application app = RuntimeEnvironment.getApplication();

        // The departure airport picker lists the airports of a city; a tapped row is the result.
        AirportPickerActivity picker = Robolectric.buildActivity(AirportPickerActivity.class,
                AirportPickerActivity.createIntent(app, "porto", 1)).setup().get();
        StartRunner.idle();
        String rows = String.join("\n", StartRunner.texts(picker.getWindow().getDecorView()));
        assertTrue(rows, rows.contains("OPO Francisco Sa Carneiro Airport"));
        ((ViewGroup) picker.findViewById(R.id.searchContainer)).getChildAt(0).performClick();
        Intent picked = shadowOf(picker).getResultIntent();

        ReservationEditFlightActivity edit = Robolectric.buildActivity(ReservationEditFlightActivity.class,
                ReservationEditActivity.createIntent(app, "lisbon-2019", null, null, 0, 2)).setup().get();
        StartRunner.idle();
        // Saving without airports is refused.
        shadowOf(edit).clickMenuItem(ViewIds.actionSave);
        StartRunner.idle();
        String shown = String.join("\n", StartRunner.texts(edit.getWindow().getDecorView()));
        assertTrue(shown, shown.contains(app.getString(Strings.MISSING_DEPARTURE_AIRPORT)));

        // Departure, carrier, number and day: the lookup finds one flight and fills in its arrival.
        edit.onActivityResult(2, -2, picked);
        edit.onActivityResult(1, -2, new Intent().putExtra("flight_carrier_name", "TAP Air Portugal")
                .putExtra("flight_carrier_code", "TP"));
        edit.flightNumberField.setText("1942");
        edit.dateTimeFields.dateListener.onChanged(
                LocalDate.of(2019, 4, 10).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        StartRunner.idle();
        assertEquals("Lisbon (LIS)", edit.arrivalAirportView.getText().toString());

        edit.dateTimeFields.timeListener.onChanged(edit.timeWindow.start);
        shadowOf(edit).clickMenuItem(ViewIds.actionSave);
        StartRunner.idle();
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        // The flight's row in the trip's list opens the flight, with its scheduled airports and times.
        ReservationsActivity list = Robolectric.buildActivity(ReservationsActivity.class, new Intent(app, ReservationsActivity.class)
                .putExtra("trip_id", "lisbon-2019").putExtra("destination_position", 0)).setup().get();
        StartRunner.idle();
        assertTrue(MoveReservationsActivityTest.clickRow(list.getWindow().getDecorView(), "TP 1942"));
        Intent opened = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(2, opened.getIntExtra("element_type", 0));
        ReservationActivity flight = Robolectric.buildActivity(ReservationActivity.class, opened).setup().get();
        StartRunner.idle();
        shown = String.join("\n", StartRunner.texts(flight.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("LIS"));
    }
}
