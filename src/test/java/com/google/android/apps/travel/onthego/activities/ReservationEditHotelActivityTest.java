package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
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
import unnamed.ReservationEditActivity;
import unnamed.Strings;
import unnamed.ViewIds;

/**
 * A hotel added as the add menu opens the hotel editor: the place picker's address is located by the backend
 * stand-in and the stay is sent as a trip edit (the save path all six editors share); it then shows in the trip's list.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservationEditHotelActivityTest {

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
    public void addsAHotelAtALocatedAddress() throws Exception {
        StartRunner.run(null, null, null, null);
        StartRunner.run(DownloadService.class.getName(), "action.DOWNLOAD_TRIPS", null, "user_id=" + StartRunner.ACCOUNT_ID);
        StartRunner.run(DownloadService.class.getName(), "action.UPDATE_TRIP", null,
                "user_id=" + StartRunner.ACCOUNT_ID + ",trip_id=lisbon-2019");
        Application app = RuntimeEnvironment.getApplication();
        ReservationEditHotelActivity edit = Robolectric.buildActivity(ReservationEditHotelActivity.class,
                ReservationEditActivity.createIntent(app, "lisbon-2019", null, null, 0, 4)).setup().get();
        StartRunner.idle();
        // A hotel without a name is refused.
        shadowOf(edit).clickMenuItem(ViewIds.actionSave);
        StartRunner.idle();
        String shown = String.join("\n", StartRunner.texts(edit.getWindow().getDecorView()));
        assertTrue(shown, shown.contains(app.getString(Strings.missingHotelNameError)));

        // The place picker gives the hotel's name, then its address, which is looked up.
        edit.placePicker.onActivityResult(1, -2, new Intent().putExtra("place_name", "Hotel Avenida"));
        edit.placePicker.onActivityResult(2, -2, new Intent().putExtra("place_name", "Av. da Liberdade")
                .putExtra("place_description", "Lisbon"));
        StartRunner.idle();
        assertEquals(387223000, edit.placePicker.location.location.width);

        // Check-out picked (April, counted from 0 as the date dialog does); then the stay is saved.
        edit.dateRangeController.endField.dateSetListener.onDateSet(null, 2019, 3, 12);
        shadowOf(edit).clickMenuItem(ViewIds.actionSave);
        StartRunner.idle();
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        // The stored stay comes back in the trip's reservations list.
        ReservationsActivity list = Robolectric.buildActivity(ReservationsActivity.class, new Intent(app, ReservationsActivity.class)
                .putExtra("trip_id", "lisbon-2019").putExtra("destination_position", 0)).setup().get();
        StartRunner.idle();
        shown = String.join("\n", StartRunner.texts(list.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("Hotel Avenida"));
    }
}
