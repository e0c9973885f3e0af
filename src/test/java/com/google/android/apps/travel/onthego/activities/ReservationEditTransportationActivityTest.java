package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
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
 * A bus ride added as the add menu opens its editor: the station fields open the bus-station search
 * (the train editor's the train-station search, which still finds the trip's places after the save),
 * the departure row opens the day dialog and the ride is saved; it then shows in the trip's list.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservationEditTransportationActivityTest {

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
    public void addsABusRideBetweenTwoStations() throws Exception {
        StartRunner.run(null, null, null, null);
        StartRunner.run(DownloadService.class.getName(), "action.DOWNLOAD_TRIPS", null, "user_id=" + StartRunner.ACCOUNT_ID);
        StartRunner.run(DownloadService.class.getName(), "action.UPDATE_TRIP", null,
                "user_id=" + StartRunner.ACCOUNT_ID + ",trip_id=rome-2021");
        Application app = RuntimeEnvironment.getApplication();
        ReservationEditTransportationActivity edit = Robolectric.buildActivity(ReservationEditTransportationActivity.class,
                ReservationEditActivity.createIntent(app, "rome-2021", null, null, 0, 7)).setup().get();
        StartRunner.idle();
        edit.departurePlacePicker.nameView.performClick();
        Intent search = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(ItemKind.BUS_STATION.getNumber(), search.getIntExtra("place_picker_type", -1));
        PlacePickerActivity picker = Robolectric.buildActivity(PlacePickerActivity.class, search).setup().get();
        picker.searchField.setText("Roma Termini");
        StartRunner.idle();
        ((ViewGroup) picker.findViewById(R.id.searchContainer)).getChildAt(0).performClick();
        shadowOf(edit).receiveResult(search, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The arrival station is typed in the search and taken as written.
        edit.arrivalPlacePicker.nameView.performClick();
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, -3,
                new Intent().putExtra("place_name", "Napoli Centrale"));
        StartRunner.idle();
        assertEquals("Roma Termini", edit.departurePlacePicker.getPlaceName());

        // Without a day the ride is refused; the departure row opens the day dialog.
        shadowOf(edit).clickMenuItem(ViewIds.actionSave);
        StartRunner.idle();
        String shown = String.join("\n", StartRunner.texts(edit.getWindow().getDecorView()));
        assertTrue(shown, shown.contains(app.getString(Strings.transportation_dates_missing)));
        edit.departureToggle.performClick();
        ReservationEditRestaurantActivityTest.confirm();
        assertEquals(View.VISIBLE, edit.departureDetails.getVisibility());
        shadowOf(edit).clickMenuItem(ViewIds.actionSave);
        StartRunner.idle();
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        ReservationsActivity list = Robolectric.buildActivity(ReservationsActivity.class, new Intent(app, ReservationsActivity.class)
                .putExtra("trip_id", "rome-2021").putExtra("destination_position", 0)).setup().get();
        StartRunner.idle();
        shown = String.join("\n", StartRunner.texts(list.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("Napoli Centrale"));

        // The train editor searches train stations; the trip's places are still found after the save.
        ReservationEditTransportationActivity train = Robolectric.buildActivity(ReservationEditTransportationActivity.class,
                ReservationEditActivity.createIntent(app, "rome-2021", null, null, 0, 6)).setup().get();
        train.departurePlacePicker.nameView.performClick();
        search = shadowOf(train).peekNextStartedActivityForResult().intent;
        assertEquals(ItemKind.TRAIN_STATION.getNumber(), search.getIntExtra("place_picker_type", -1));
        picker = Robolectric.buildActivity(PlacePickerActivity.class, search).setup().get();
        picker.searchField.setText("Roma Termini");
        StartRunner.idle();
        assertEquals(1, ((ViewGroup) picker.findViewById(R.id.searchContainer)).getChildCount());
    }
}
