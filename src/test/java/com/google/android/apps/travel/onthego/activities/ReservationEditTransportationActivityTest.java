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
import com.google.android.apps.travel.onthego.StartRunner;
import com.google.android.apps.travel.onthego.libs.ui.TabbedLayout;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.EditableRowHolder;
import unnamed.ItemKind;
import unnamed.R;
import unnamed.ReservationEditActivity;
import unnamed.Strings;

/**
 * A bus ride added as the add menu opens its editor: the station fields open the bus-station search
 * (the train editor's the train-station search, which still finds the trip's places after the save),
 * the departure row opens the day dialog, the passenger is typed by the fields' labels and the ride is saved; it then
 * shows in the trip's list, and its screen labels each row by what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservationEditTransportationActivityTest {

    @ClassRule
    public static final ExternalResource backend = ReservationEditSteps.backend("src/test/resources/backend/reservations.txt");

    @Test
    public void addsABusRideBetweenTwoStations() throws Exception {
        Application app = ReservationEditSteps.downloadTrip("rome-2021");
        ReservationEditTransportationActivity edit = Robolectric.buildActivity(ReservationEditTransportationActivity.class,
                ReservationEditActivity.createIntent(app, "rome-2021", null, null, 0, 7)).setup().get();
        StartRunner.idle();
        edit.departurePlacePicker.nameView.performClick();
        Intent search = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(ItemKind.BUS_STATION.getNumber(), search.getIntExtra("place_picker_type", -1));
        ReservationEditSteps.pickFirstPlace(edit, search, "Roma Termini");
        // The arrival station is typed in the search and taken as written.
        edit.arrivalPlacePicker.nameView.performClick();
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, -3,
                new Intent().putExtra("place_name", "Napoli Centrale"));
        StartRunner.idle();
        assertEquals("Roma Termini", edit.departurePlacePicker.getPlaceName());

        // Without a day the ride is refused; the departure row opens the day dialog.
        ReservationEditSteps.saveRefused(edit, app.getString(Strings.transportation_dates_missing));
        edit.departureToggle.performClick();
        ReservationEditRestaurantActivityTest.confirm();
        assertEquals(View.VISIBLE, edit.departureDetails.getVisibility());
        // The passenger's fields are typed by their labels.
        ReservationEditSteps.hinted(edit.getWindow().getDecorView(), "First name").setText("Ludmila");
        ReservationEditSteps.hinted(edit.getWindow().getDecorView(), "Last name").setText("Novak");
        ReservationEditSteps.hinted(edit.getWindow().getDecorView(), "Email").setText("ludmila@example.sk");
        ReservationEditSteps.saves(edit);

        ReservationsActivity list = ReservationEditSteps.openList(app, "rome-2021");
        String shown = ReservationEditSteps.shown(list);
        assertTrue(shown, shown.contains("Napoli Centrale"));
        // The ride's screen labels each row by what it shows.
        assertTrue(MoveReservationsActivityTest.clickRow(list.getWindow().getDecorView(), "Roma Termini: Napoli Centrale"));
        Activity ride = Robolectric.buildActivity(ReservationActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        StartRunner.idle();
        shown = ReservationEditSteps.rows((RecyclerView) ride.findViewById(R.id.reservationList));
        for (String row : new String[] {"Departure place\nRoma Termini", "Arrival place\nNapoli Centrale",
                "First name\nLudmila", "Email\nludmila@example.sk", "Last name\nNovak"}) {
            assertTrue(shown, shown.contains(row));
        }

        // The train editor searches train stations; the trip's places are still found after the save.
        ReservationEditTransportationActivity train = Robolectric.buildActivity(ReservationEditTransportationActivity.class,
                ReservationEditActivity.createIntent(app, "rome-2021", null, null, 0, 6)).setup().get();
        train.departurePlacePicker.nameView.performClick();
        search = shadowOf(train).peekNextStartedActivityForResult().intent;
        assertEquals(ItemKind.TRAIN_STATION.getNumber(), search.getIntExtra("place_picker_type", -1));
        PlacePickerActivity picker = Robolectric.buildActivity(PlacePickerActivity.class, search).setup().get();
        picker.searchField.setText("Roma Termini");
        StartRunner.idle();
        assertEquals(1, ((ViewGroup) picker.findViewById(R.id.searchContainer)).getChildCount());
    }

    @Test
    public void rideBetweenTwoPlacesKeepsOneDotPerPhotoAfterScrolling() throws Exception {
        Application app = ReservationEditSteps.downloadTrip("rome-2021");
        ReservationEditTransportationActivity edit = Robolectric.buildActivity(ReservationEditTransportationActivity.class,
                ReservationEditActivity.createIntent(app, "rome-2021", null, null, 0, 7)).setup().get();
        StartRunner.idle();
        edit.departurePlacePicker.nameView.performClick();
        ReservationEditSteps.pickFirstPlace(edit, shadowOf(edit).getNextStartedActivityForResult().intent, "Roma Termini");
        edit.arrivalPlacePicker.nameView.performClick();
        ReservationEditSteps.pickFirstPlace(edit, shadowOf(edit).getNextStartedActivityForResult().intent, "Hertz Termini");
        edit.departureToggle.performClick();
        ReservationEditRestaurantActivityTest.confirm();
        // Four passengers, each added with the row's add button, make the ride's screen longer than the window.
        for (String name : new String[] {"Ludmila", "Jana", "Petra", "Eva"}) {
            ReservationEditSteps.hinted(edit.getWindow().getDecorView(), "First name").setText(name);
            ((EditableRowHolder) edit.passengerRows.get(0)).toggleButton.performClick();
        }
        ReservationEditSteps.saves(edit);
        ReservationsActivity list = ReservationEditSteps.openList(app, "rome-2021");
        assertTrue(MoveReservationsActivityTest.clickRow(list.getWindow().getDecorView(), "Roma Termini: Hertz Termini"));
        Activity ride = Robolectric.buildActivity(ReservationActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        StartRunner.idle();
        // The two stations' photos have one dot each, also once the user scrolled down and back up.
        RecyclerView rows = (RecyclerView) ride.findViewById(R.id.reservationList);
        ReservationEditSteps.rows(rows);
        rows.scrollToPosition(0);
        StartRunner.idle();
        TabbedLayout dots = (TabbedLayout) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.page_tabs);
        assertEquals(2, dots.tabStrip.getChildCount());
    }
}
