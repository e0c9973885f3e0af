package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.google.android.apps.travel.onthego.StartRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.ItemKind;
import unnamed.R;
import unnamed.ReservationEditActivity;
import unnamed.Strings;
import unnamed.ViewIds;

/**
 * A car rental added as the add menu opens its editor: the pick-up name opens the place search, the
 * picked office is located with its phone, and the pick-up row opens the phone, day and time; the saved
 * rental shows in the trip's list, and its screen labels the driver and the confirmation code.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservationEditCarActivityTest {

    @ClassRule
    public static final ExternalResource backend = ReservationEditSteps.backend("src/test/resources/backend/reservations.txt");

    @Test
    public void addsACarRentalPickedFromTheSearch() throws Exception {
        Application app = ReservationEditSteps.downloadTrip("rome-2021");
        ReservationEditCarActivity edit = Robolectric.buildActivity(ReservationEditCarActivity.class,
                ReservationEditActivity.createIntent(app, "rome-2021", null, null, 0, 1)).setup().get();
        StartRunner.idle();
        assertEquals(app.getString(R.string.pickupLocationHint), edit.pickupPlacePicker.nameView.getHint().toString());

        edit.pickupPlacePicker.nameView.performClick();
        Intent search = shadowOf(edit).peekNextStartedActivityForResult().intent;
        assertEquals(ItemKind.ESTABLISHMENT.getNumber(), search.getIntExtra("place_picker_type", -1));
        ReservationEditSteps.pickFirstPlace(edit, search, "Hertz");
        StartRunner.idle();
        assertEquals("Hertz Termini", edit.pickupPlacePicker.getPlaceName());
        assertEquals("39064740389", edit.pickupPhoneField.getText().toString().replaceAll("\\D", ""));

        // The pick-up details stay folded until their row is tapped; then the rental is saved.
        ReservationEditSteps.saveRefused(edit, app.getString(Strings.errorPickupDetailsMissing));
        edit.pickupLocationContainer.performClick();
        assertEquals(View.VISIBLE, edit.pickupOptionsContainer.getVisibility());
        assertEquals(View.VISIBLE, edit.findViewById(ViewIds.pickupPlacePicker).getVisibility());
        edit.driverField.setText("Ingrid Dahl");
        edit.confirmationNumberField.setText("HZ-48213");
        ReservationEditSteps.saves(edit);

        ReservationsActivity list = ReservationEditSteps.openList(app, "rome-2021");
        String shown = ReservationEditSteps.shown(list);
        assertTrue(shown, shown.contains("Hertz Termini"));

        // Its row opens it, with the driver and code under their labels and a row that calls the office.
        assertTrue(MoveReservationsActivityTest.clickRow(list.getWindow().getDecorView(), "Reservation: Hertz Termini"));
        Activity rental = Robolectric.buildActivity(ReservationActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        StartRunner.idle();
        // The rows further down come into view as the list scrolls.
        RecyclerView rows = (RecyclerView) rental.getWindow().getDecorView().findViewById(ViewIds.reservationList);
        shown = "";
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            StartRunner.idle();
            shown += String.join("\n", StartRunner.texts(rows)) + "\n";
        }
        assertTrue(shown, shown.contains("Driver\nIngrid Dahl\n") && shown.contains("Confirmation code\nHZ-48213\n"));
        assertTrue(shown, shown.replaceAll("[^\\d\n]", "").contains("39064740389"));
    }
}
