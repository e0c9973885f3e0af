package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import com.google.android.apps.travel.onthego.StartRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import unnamed.ItemKind;
import unnamed.R;
import unnamed.ReservationEditActivity;
import unnamed.Strings;

/**
 * A restaurant added as the add menu opens its editor: the name field opens the place search, the
 * picked restaurant is located with its phone by the backend stand-in, and the day and time rows open
 * their dialogs; the saved reservation shows in the trip's list, and its screen labels the confirmation code.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservationEditRestaurantActivityTest {

    @ClassRule
    public static final ExternalResource backend = ReservationEditSteps.backend("src/test/resources/backend/reservations.txt");

    @Test
    public void addsARestaurantPickedFromTheSearch() throws Exception {
        Application app = ReservationEditSteps.downloadTrip("rome-2021");
        ReservationEditRestaurantActivity edit = Robolectric.buildActivity(ReservationEditRestaurantActivity.class,
                ReservationEditActivity.createIntent(app, "rome-2021", null, null, 0, 5)).setup().get();
        StartRunner.idle();
        assertEquals(app.getString(R.string.restaurantNameHint), edit.placePicker.nameView.getHint().toString());

        // The name field opens the place search; the first restaurant found is picked.
        edit.placePicker.nameView.performClick();
        Intent search = shadowOf(edit).peekNextStartedActivityForResult().intent;
        assertEquals(ItemKind.ESTABLISHMENT.getNumber(), search.getIntExtra("place_picker_type", -1));
        ReservationEditSteps.pickFirstPlace(edit, search, "Enzo");
        StartRunner.idle();
        assertEquals("Da Enzo al 29", edit.placePicker.getPlaceName());
        assertEquals("39065812260", edit.phoneEdit.getText().toString().replaceAll("\\D", ""));

        // Without a day the reservation is refused; the day and time rows open their dialogs.
        ReservationEditSteps.saveRefused(edit, app.getString(Strings.reservationDateRequired));
        edit.dateHint.performClick();
        confirm();
        edit.timeHint.performClick();
        confirm();
        edit.confirmationNumberEdit.setText("ENZO-7731");
        ReservationEditSteps.saves(edit);

        ReservationsActivity list = ReservationEditSteps.openList(app, "rome-2021");
        String shown = ReservationEditSteps.shown(list);
        assertTrue(shown, shown.contains("Da Enzo al 29"));

        // Its row opens it, with the code under its label and a row that calls the restaurant.
        assertTrue(MoveReservationsActivityTest.clickRow(list.getWindow().getDecorView(), "Da Enzo al 29"));
        Activity table = Robolectric.buildActivity(ReservationActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        StartRunner.idle();
        shown = ReservationEditSteps.shown(table);
        assertTrue(shown, shown.contains("Confirmation code\nENZO-7731\n"));
        assertTrue(shown, shown.replaceAll("[^\\d\n]", "").contains("39065812260"));
    }

    @Test
    public void turningTheScreenWhileThePickedPlaceIsLocatedStillShowsItsMap() throws Exception {
        Application app = ReservationEditSteps.downloadTrip("rome-2021");
        ActivityController<ReservationEditRestaurantActivity> screen = Robolectric.buildActivity(
                ReservationEditRestaurantActivity.class, ReservationEditActivity.createIntent(app, "rome-2021", null, null, 0, 5)).setup();
        StartRunner.idle();
        screen.get().placePicker.nameView.performClick();
        ReservationEditSteps.pickFirstPlace(screen.get(), shadowOf(screen.get()).peekNextStartedActivityForResult().intent, "Enzo");
        // The screen turns before the lookup of the picked restaurant has answered.
        ReservationEditRestaurantActivity edit = screen.recreate().get();
        StartRunner.idle();
        assertEquals(View.VISIBLE, edit.placePicker.mapImageView.getVisibility());
    }

    /** Confirms the dialog the last tap opened, with the value it offers. */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartRunner.idle();
    }
}
