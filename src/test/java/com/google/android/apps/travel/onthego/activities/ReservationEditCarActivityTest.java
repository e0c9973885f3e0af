package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import backend.OnTheGoBackend;
import com.google.android.apps.travel.onthego.StartRunner;
import com.google.android.apps.travel.onthego.libs.service.DownloadService;
import io.grpc.Server;
import java.nio.file.Paths;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ItemKind;
import unnamed.R;
import unnamed.ReservationEditActivity;
import unnamed.Strings;
import unnamed.ViewIds;

/**
 * A car rental added as the add menu opens its editor: the pick-up name opens the place search, the
 * picked office is located with its phone, and the pick-up row opens the phone, day and time; the saved
 * rental shows in the trip's list.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservationEditCarActivityTest {

    private static Server backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = OnTheGoBackend.start(0, Paths.get("src/test/resources/backend/reservations.txt"));
        System.setProperty("onthego.api.endpoint", "localhost:" + backend.getPort());
    }

    @AfterClass
    public static void stopBackend() {
        backend.shutdownNow();
        System.clearProperty("onthego.api.endpoint");
    }

    @Test
    public void addsACarRentalPickedFromTheSearch() throws Exception {
        StartRunner.run(null, null, null, null);
        StartRunner.run(DownloadService.class.getName(), "action.DOWNLOAD_TRIPS", null, "user_id=" + StartRunner.ACCOUNT_ID);
        StartRunner.run(DownloadService.class.getName(), "action.UPDATE_TRIP", null,
                "user_id=" + StartRunner.ACCOUNT_ID + ",trip_id=rome-2021");
        Application app = RuntimeEnvironment.getApplication();
        ReservationEditCarActivity edit = Robolectric.buildActivity(ReservationEditCarActivity.class,
                ReservationEditActivity.createIntent(app, "rome-2021", null, null, 0, 1)).setup().get();
        StartRunner.idle();
        assertEquals(app.getString(R.string.pickupLocationHint), edit.pickupPlacePicker.nameView.getHint().toString());

        edit.pickupPlacePicker.nameView.performClick();
        Intent search = shadowOf(edit).peekNextStartedActivityForResult().intent;
        assertEquals(ItemKind.ESTABLISHMENT.getNumber(), search.getIntExtra("place_picker_type", -1));
        PlacePickerActivity picker = Robolectric.buildActivity(PlacePickerActivity.class, search).setup().get();
        picker.searchField.setText("Hertz");
        StartRunner.idle();
        ((ViewGroup) picker.findViewById(R.id.searchContainer)).getChildAt(0).performClick();
        shadowOf(edit).receiveResult(search, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        StartRunner.idle();
        assertEquals("Hertz Termini", edit.pickupPlacePicker.getPlaceName());
        assertEquals("39064740389", edit.pickupPhoneField.getText().toString().replaceAll("\\D", ""));

        // The pick-up details stay folded until their row is tapped; then the rental is saved.
        shadowOf(edit).clickMenuItem(ViewIds.actionSave);
        StartRunner.idle();
        String shown = String.join("\n", StartRunner.texts(edit.getWindow().getDecorView()));
        assertTrue(shown, shown.contains(app.getString(Strings.errorPickupDetailsMissing)));
        edit.pickupLocationContainer.performClick();
        assertEquals(View.VISIBLE, edit.pickupOptionsContainer.getVisibility());
        assertEquals(View.VISIBLE, edit.findViewById(ViewIds.pickupPlacePicker).getVisibility());
        shadowOf(edit).clickMenuItem(ViewIds.actionSave);
        StartRunner.idle();
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        ReservationsActivity list = Robolectric.buildActivity(ReservationsActivity.class, new Intent(app, ReservationsActivity.class)
                .putExtra("trip_id", "rome-2021").putExtra("destination_position", 0)).setup().get();
        StartRunner.idle();
        shown = String.join("\n", StartRunner.texts(list.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("Hertz Termini"));

        // Its row opens it, with a row that calls the office.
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
        assertTrue(shown, shown.replaceAll("[^\\d\n]", "").contains("39064740389"));
    }
}
