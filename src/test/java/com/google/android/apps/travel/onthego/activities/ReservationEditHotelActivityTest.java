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
import org.robolectric.shadows.ShadowDialog;
import unnamed.ReservationEditActivity;
import unnamed.Strings;

/**
 * A hotel added from an empty trip's list as its add menu opens the hotel editor: the place picker's address is located by
 * the backend stand-in and the stay is sent as a trip edit (the save path all six editors share); it then shows in that
 * list in place of its empty words.
 * A hotel typed in the place search, at an address the stand-in can't find, opens its reservation screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservationEditHotelActivityTest {

    @ClassRule
    public static final ExternalResource backend = ReservationEditSteps.backend("src/test/resources/backend/reservations.txt");

    @Test
    public void addsAHotelAtALocatedAddress() throws Exception {
        Application app = ReservationEditSteps.downloadTrip("milan-2021");
        // The trip's list says it has nothing yet; the add menu's hotel item opens the hotel editor.
        ReservationsActivity list = ReservationEditSteps.openList(app, "milan-2021");
        assertTrue(ReservationEditSteps.shown(list), ReservationEditSteps.shown(list).contains("Nothing here yet"));
        list.fab.performClick();
        StartRunner.idle();
        MoveReservationsActivityTest.clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                app.getString(Strings.elementType4Label));
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        ReservationEditHotelActivity edit = Robolectric.buildActivity(ReservationEditHotelActivity.class, add).setup().get();
        StartRunner.idle();
        // A hotel without a name is refused.
        ReservationEditSteps.saveRefused(edit, app.getString(Strings.missingHotelNameError));

        // The place picker gives the hotel's name, then its address, which is looked up.
        edit.placePicker.onActivityResult(1, -2, new Intent().putExtra("place_name", "Hotel Santa Lucia"));
        edit.placePicker.onActivityResult(2, -2, new Intent().putExtra("place_name", "Via Partenope")
                .putExtra("place_description", "Naples"));
        StartRunner.idle();
        assertEquals(408518000, edit.placePicker.location.location.width);

        // Check-out picked (June, counted from 0 as the date dialog does); then the stay is saved.
        edit.dateRangeController.endField.dateSetListener.onDateSet(null, 2021, 5, 13);
        ReservationEditSteps.saves(edit);

        // The stored stay comes back in the list it was added from, which no longer says it has nothing.
        shadowOf(list).receiveResult(add, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        StartRunner.idle();
        String shown = ReservationEditSteps.shown(list);
        assertTrue(shown, shown.contains("Hotel Santa Lucia") && !shown.contains("Nothing here yet"));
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
