package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowDialog;
import unnamed.ItemKind;
import unnamed.R;
import unnamed.ReservationEditActivity;
import unnamed.Strings;
import unnamed.ViewIds;

/**
 * A restaurant added as the add menu opens its editor: the name field opens the place search, the
 * picked restaurant is located with its phone by the backend stand-in, and the day and time rows open
 * their dialogs; the saved reservation shows in the trip's list.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservationEditRestaurantActivityTest {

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
    public void addsARestaurantPickedFromTheSearch() throws Exception {
        StartRunner.run(null, null, null, null);
        StartRunner.run(DownloadService.class.getName(), "action.DOWNLOAD_TRIPS", null, "user_id=" + StartRunner.ACCOUNT_ID);
        StartRunner.run(DownloadService.class.getName(), "action.UPDATE_TRIP", null,
                "user_id=" + StartRunner.ACCOUNT_ID + ",trip_id=rome-2021");
        Application app = RuntimeEnvironment.getApplication();
        ReservationEditRestaurantActivity edit = Robolectric.buildActivity(ReservationEditRestaurantActivity.class,
                ReservationEditActivity.createIntent(app, "rome-2021", null, null, 0, 5)).setup().get();
        StartRunner.idle();
        assertEquals(app.getString(R.string.restaurantNameHint), edit.placePicker.nameView.getHint().toString());

        // The name field opens the place search; the first restaurant found is picked.
        edit.placePicker.nameView.performClick();
        Intent search = shadowOf(edit).peekNextStartedActivityForResult().intent;
        assertEquals(ItemKind.ESTABLISHMENT.getNumber(), search.getIntExtra("place_picker_type", -1));
        PlacePickerActivity picker = Robolectric.buildActivity(PlacePickerActivity.class, search).setup().get();
        picker.searchField.setText("Enzo");
        StartRunner.idle();
        ((ViewGroup) picker.findViewById(R.id.searchContainer)).getChildAt(0).performClick();
        shadowOf(edit).receiveResult(search, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        StartRunner.idle();
        assertEquals("Da Enzo al 29", edit.placePicker.getPlaceName());
        assertEquals("39065812260", edit.phoneEdit.getText().toString().replaceAll("\\D", ""));

        // Without a day the reservation is refused; the day and time rows open their dialogs.
        shadowOf(edit).clickMenuItem(ViewIds.actionSave);
        StartRunner.idle();
        String shown = String.join("\n", StartRunner.texts(edit.getWindow().getDecorView()));
        assertTrue(shown, shown.contains(app.getString(Strings.reservationDateRequired)));
        edit.dateHint.performClick();
        confirm();
        edit.timeHint.performClick();
        confirm();
        shadowOf(edit).clickMenuItem(ViewIds.actionSave);
        StartRunner.idle();
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        ReservationsActivity list = Robolectric.buildActivity(ReservationsActivity.class, new Intent(app, ReservationsActivity.class)
                .putExtra("trip_id", "rome-2021").putExtra("destination_position", 0)).setup().get();
        StartRunner.idle();
        shown = String.join("\n", StartRunner.texts(list.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("Da Enzo al 29"));

        // Its row opens it, with a row that calls the restaurant.
        assertTrue(MoveReservationsActivityTest.clickRow(list.getWindow().getDecorView(), "Da Enzo al 29"));
        Activity table = Robolectric.buildActivity(ReservationActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        StartRunner.idle();
        shown = String.join("\n", StartRunner.texts(table.getWindow().getDecorView()));
        assertTrue(shown, shown.replaceAll("[^\\d\n]", "").contains("39065812260"));
    }

    /** Confirms the dialog the last tap opened, with the value it offers. */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartRunner.idle();
    }
}
