package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import com.google.android.apps.travel.onthego.StartRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.ReservationEditActivity;
import unnamed.Strings;

/**
 * A hotel added as the add menu opens the hotel editor: the place picker's address is located by the backend
 * stand-in and the stay is sent as a trip edit (the save path all six editors share); it then shows in the trip's list.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservationEditHotelActivityTest {

    @ClassRule
    public static final ExternalResource backend = ReservationEditSteps.backend("stubs/backend/trips.txt");

    @Test
    public void addsAHotelAtALocatedAddress() throws Exception {
        Application app = ReservationEditSteps.downloadTrip("lisbon-2019");
        ReservationEditHotelActivity edit = Robolectric.buildActivity(ReservationEditHotelActivity.class,
                ReservationEditActivity.createIntent(app, "lisbon-2019", null, null, 0, 4)).setup().get();
        StartRunner.idle();
        // A hotel without a name is refused.
        ReservationEditSteps.saveRefused(edit, app.getString(Strings.missingHotelNameError));

        // The place picker gives the hotel's name, then its address, which is looked up.
        edit.placePicker.onActivityResult(1, -2, new Intent().putExtra("place_name", "Hotel Avenida"));
        edit.placePicker.onActivityResult(2, -2, new Intent().putExtra("place_name", "Av. da Liberdade")
                .putExtra("place_description", "Lisbon"));
        StartRunner.idle();
        assertEquals(387223000, edit.placePicker.location.location.width);

        // Check-out picked (April, counted from 0 as the date dialog does); then the stay is saved.
        edit.dateRangeController.endField.dateSetListener.onDateSet(null, 2019, 3, 12);
        ReservationEditSteps.saves(edit);

        // The stored stay comes back in the trip's reservations list.
        ReservationsActivity list = ReservationEditSteps.openList(app, "lisbon-2019");
        String shown = ReservationEditSteps.shown(list);
        assertTrue(shown, shown.contains("Hotel Avenida"));
    }
}
