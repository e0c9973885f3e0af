package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;
import backend.OnTheGoBackend;
import com.google.android.apps.travel.onthego.StartRunner;
import io.grpc.Server;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.ContentId;
import unnamed.Destination;
import unnamed.StopId;
import unnamed.ViewIds;

/**
 * The restaurants of a tips group, fetched from the backend stand-in on a free port, with their opening hours judged
 * in their destination's time zone, and ordered nearest first from the device's fix. The classes that read the time
 * are instrumented, so they read Robolectric's clock, which each test sets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.google.android.apps.travel.onthego.activities.RestaurantsListActivity",
        "unnamed.PlaceCardAdapter", "unnamed.LandmarkDetailsBinder"})
public class RestaurantsListActivityTest {

    private static Server backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = OnTheGoBackend.start(0, Paths.get("src/test/resources/backend/lisbon-sydney-restaurants.txt"));
        System.setProperty("onthego.api.endpoint", "localhost:" + backend.getPort());
    }

    @AfterClass
    public static void stopBackend() {
        backend.shutdownNow();
        System.clearProperty("onthego.api.endpoint");
    }

    @Test
    public void groupShowsItsRestaurants() throws Exception {
        Activity activity = open("lisbon-2019", "Lisbon", "0x1:0x2", "Marisqueira Azul");
        String shown = activity.getTitle() + "\n" + String.join("\n", StartRunner.texts(activity.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("Seafood houses") && shown.contains("Cervejaria Ramiro") && shown.contains("Marisqueira Azul"));
    }

    @Test
    public void filtersKeepTheRestaurantsWithoutOpeningHours() throws Exception {
        // Lisbon's restaurants have no opening hours; with the open filter off both stay listed.
        filtersOn();
        Activity activity = open("lisbon-2019", "Lisbon", "0x1:0x2", "Marisqueira Azul");
        List<String> shown = StartRunner.texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Cervejaria Ramiro") && shown.contains("Marisqueira Azul"));
    }

    @Test
    public void restaurantWithReviewsButNoHoursShowsItsPrice() throws Exception {
        // Cervejaria Ramiro has reviews, no opening hours and (without the device's fix) no distance.
        Activity activity = open("lisbon-2019", "Lisbon", "0x1:0x2", "Cervejaria Ramiro");
        List<String> shown = StartRunner.texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("$"));
    }

    @Test
    public void nearestPutsThePlaceBesideTheDeviceFirst() throws Exception {
        // The device's fix is at Manly wharf, beside Trattoria Manly (the group's third restaurant).
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-33.8003);
        here.setLongitude(151.2846);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        filtersOn();
        StartRunner.run(null, null, null, null);
        // The trip home's Food and drink tile, then the restaurants card's View all.
        Activity trip = Robolectric.buildActivity(TripHomeActivity.class, new Intent(app, TripHomeActivity.class)
                .putExtra("trip_id", "sydney-2026").putExtra("user_id", StartRunner.ACCOUNT_ID)).setup().get();
        StartRunner.idle();
        assertTrue(MoveReservationsActivityTest.clickRow(trip.getWindow().getDecorView(), "Food and drink"));
        Activity tips = Robolectric.buildActivity(TntActivity.class, shadowOf(trip).getNextStartedActivity()).setup().get();
        StartRunner.idle();
        assertTrue(MoveReservationsActivityTest.clickRow(tips.getWindow().getDecorView(), "View all"));
        Activity list = await(Robolectric.buildActivity(RestaurantsListActivity.class, shadowOf(tips).getNextStartedActivity()).setup().get(),
                "Harbour Piazza");
        tap(list, "Nearest");
        List<String> rows = StartRunner.texts(list.getWindow().getDecorView());
        int manly = rows.indexOf("Trattoria Manly");
        assertTrue(rows.toString(), manly >= 0 && manly < rows.indexOf("Harbour Piazza") && manly < rows.indexOf("Piazza Bondi"));
    }

    @Test
    public void openNowKeepsThePlacesOpenInTheDestinationsZone() throws Exception {
        // Friday 02:00 in Sydney, Thursday 15:00 in UTC.
        SystemClock.setCurrentTimeMillis(Instant.parse("2026-01-08T15:00:00Z").toEpochMilli());
        filtersOn();
        Activity activity = open("sydney-2026", "Sydney", "0x9:0xa", "Harbour Piazza");
        tap(activity, "Open now");
        List<String> shown = StartRunner.texts(activity.getWindow().getDecorView());
        // Piazza Bondi (Fr 01:00-05:00) is open; Harbour Piazza (11:00-22:00) and Trattoria Manly (closed on Fridays) are not.
        assertTrue(shown.toString(), shown.contains("Piazza Bondi") && !shown.contains("Harbour Piazza") && !shown.contains("Trattoria Manly"));
    }

    @Test
    public void openNowWithNothingOpenOffersToClearTheFilters() throws Exception {
        // Friday 06:00 in Sydney, Thursday 19:00 in UTC: none of the three is open.
        SystemClock.setCurrentTimeMillis(Instant.parse("2026-01-08T19:00:00Z").toEpochMilli());
        filtersOn();
        Activity activity = open("sydney-2026", "Sydney", "0x9:0xa", "Harbour Piazza");
        tap(activity, "Open now");
        List<String> shown = StartRunner.texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), !shown.contains("Harbour Piazza") && shown.contains("Clear filters"));
        tap(activity, "Clear filters");
        shown = StartRunner.texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Harbour Piazza") && shown.contains("Piazza Bondi") && shown.contains("Trattoria Manly"));
    }

    @Test
    public void detailsShowTheStatusOfTheRestaurantsRow() throws Exception {
        // Friday 20:00 in Sydney, Friday 09:00 in UTC.
        SystemClock.setCurrentTimeMillis(Instant.parse("2026-01-09T09:00:00Z").toEpochMilli());
        filtersOn();
        Activity list = open("sydney-2026", "Sydney", "0x9:0xa", "Harbour Piazza");
        List<String> rows = StartRunner.texts(list.getWindow().getDecorView());
        // Each row's status follows its name; its details screen tells the same.
        String[][] cases = {{"Harbour Piazza", "OPEN UNTIL", "Open on"}, {"Piazza Bondi", "CLOSED AT", "Closed now"},
                {"Trattoria Manly", "CLOSED TODAY", "Closed today"}};
        for (String[] expected : cases) {
            String row = rows.get(rows.indexOf(expected[0]) + 1);
            assertTrue(expected[0] + ": " + row, row.startsWith(expected[1]));
            tap(list, expected[0]);
            Activity details = Robolectric.buildActivity(LandmarkDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
            StartRunner.idle();
            String status = String.valueOf(((TextView) details.findViewById(ViewIds.hoursStatus)).getText());
            assertTrue(expected[0] + ": " + status, status.startsWith(expected[2]));
        }
    }

    /** The configuration host holds the restaurants experiment (filters and sorting) for the app (the start command's setting). */
    private static void filtersOn() {
        System.setProperty("onthego.experiments", "Restaurants__filters_enabled=true");
    }

    @After
    public void clearExperiments() {
        System.clearProperty("onthego.experiments");
    }

    /** Opens the destination's food_and_drink group as its tips card does, once the user is signed in, until the place shows. */
    private static Activity open(String tripId, String name, String contentId, String place) throws Exception {
        StartRunner.run(null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        Destination destination = new Destination(new StopId(ContentId.parse(contentId)), name, null, null, null, null, null);
        Intent intent = new Intent(app, RestaurantsListActivity.class).putExtra("trip_id", tripId)
                .putExtra("destination_metadata", destination).putExtra("restaurant_group_id", "food_and_drink/0");
        return await(Robolectric.buildActivity(RestaurantsListActivity.class, intent).setup().get(), place);
    }

    /** Waits until the list shows the place. */
    private static Activity await(Activity activity, String place) {
        String shown = "";
        for (int i = 0; i < 60 && !shown.contains(place); i++) {
            StartRunner.idle();
            shown = activity.getTitle() + "\n" + String.join("\n", StartRunner.texts(activity.getWindow().getDecorView()));
        }
        return activity;
    }

    /** Taps the clickable view that shows the text, as a user would. */
    private static void tap(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        StartRunner.idle();
    }
}
