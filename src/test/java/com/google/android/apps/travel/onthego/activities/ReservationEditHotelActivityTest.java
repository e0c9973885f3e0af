package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import unnamed.ReservationEditActivity;
import unnamed.Strings;

/**
 * A hotel added as the add menu opens the hotel editor: the place picker's address is located by the backend
 * stand-in and the stay is sent as a trip edit (the save path all six editors share); it then shows in the trip's list.
 * A hotel typed in the place search, at an address the stand-in can't find, opens its reservation screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservationEditHotelActivityTest {

    @ClassRule
    public static final ExternalResource backend = ReservationEditSteps.backend("src/test/resources/backend/reservations.txt");

    @Test
    public void addsAHotelAtALocatedAddress() throws Exception {
        Application app = ReservationEditSteps.downloadTrip("rome-2021");
        ReservationEditHotelActivity edit = Robolectric.buildActivity(ReservationEditHotelActivity.class,
                ReservationEditActivity.createIntent(app, "rome-2021", null, null, 0, 4)).setup().get();
        StartRunner.idle();
        // A hotel without a name is refused.
        ReservationEditSteps.saveRefused(edit, app.getString(Strings.missingHotelNameError));

        // The place picker gives the hotel's name, then its address, which is looked up.
        edit.placePicker.onActivityResult(1, -2, new Intent().putExtra("place_name", "Hotel Santa Lucia"));
        edit.placePicker.onActivityResult(2, -2, new Intent().putExtra("place_name", "Via Partenope")
                .putExtra("place_description", "Naples"));
        StartRunner.idle();
        assertEquals(408518000, edit.placePicker.location.location.width);

        // Check-out picked (May, counted from 0 as the date dialog does); then the stay is saved.
        edit.dateRangeController.endField.dateSetListener.onDateSet(null, 2021, 4, 6);
        ReservationEditSteps.saves(edit);

        // The stored stay comes back in the trip's reservations list.
        ReservationsActivity list = ReservationEditSteps.openList(app, "rome-2021");
        String shown = ReservationEditSteps.shown(list);
        assertTrue(shown, shown.contains("Hotel Santa Lucia"));
    }

    @Test
    public void typedHotelWithNoAddressFoundOpens() throws Exception {
        Application app = ReservationEditSteps.downloadTrip("rome-2021");
        ReservationEditHotelActivity edit = Robolectric.buildActivity(ReservationEditHotelActivity.class,
                ReservationEditActivity.createIntent(app, "rome-2021", null, null, 0, 4)).setup().get();
        StartRunner.idle();
        // The name and the address are typed in the place search; the stand-in finds no place at the address.
        edit.placePicker.nameView.performClick();
        ReservationEditSteps.typePlace(edit, shadowOf(edit).getNextStartedActivityForResult().intent, "Hotel Gellert");
        edit.placePicker.descriptionView.performClick();
        ReservationEditSteps.typePlace(edit, shadowOf(edit).getNextStartedActivityForResult().intent, "Szent Gellert ter 2, 1114");
        StartRunner.idle();
        edit.dateRangeController.endField.dateSetListener.onDateSet(null, 2021, 4, 6);
        ReservationEditSteps.saves(edit);

        // Its row opens the stay's screen.
        ReservationsActivity list = ReservationEditSteps.openList(app, "rome-2021");
        assertTrue(MoveReservationsActivityTest.clickRow(list.getWindow().getDecorView(), "Hotel Gellert"));
        Activity stay = Robolectric.buildActivity(ReservationActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        StartRunner.idle();
        String shown = ReservationEditSteps.shown(stay);
        assertTrue(shown, shown.contains("Hotel Gellert") && shown.contains("Szent Gellert ter 2, 1114"));
    }
}
