package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import backend.OnTheGoBackend;
import com.google.android.apps.travel.onthego.StartRunner;
import com.google.android.apps.travel.onthego.libs.service.DownloadService;
import io.grpc.Server;
import java.nio.file.Paths;
import java.util.ArrayList;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import unnamed.ViewIds;

/** Things to do of a downloaded trip's destination, opened from its card on the trip home: the backend's curated moods and the moods the app ranks itself show as tabs with their places; a place's details open its website and, with the booking experiment, its booking page; a place is added to a list from them, and the trip's saved lists show it. */
@RunWith(RobolectricTestRunner.class)
public class ThingsToDoActivityTest {

    private static Server backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = OnTheGoBackend.start(0, Paths.get("src/test/resources/backend/rome-barcelona-places.txt"));
        System.setProperty("onthego.api.endpoint", "localhost:" + backend.getPort());
    }

    @AfterClass
    public static void stopBackend() {
        backend.shutdownNow();
        System.clearProperty("onthego.api.endpoint");
    }

    @Test
    public void thingsToDoCardShowsTheCuratedMoods() throws Exception {
        // The configuration host holds the saved-lists and booking experiments (the start command's setting).
        StartRunner.runWithExperiments("Constellations__constellations_enabled=true,BookableActions__enabled=true");
        StartRunner.run(DownloadService.class.getName(), "action.DOWNLOAD_TRIPS", null, "user_id=" + StartRunner.ACCOUNT_ID);
        Intent home = new Intent(RuntimeEnvironment.getApplication(), TripHomeActivity.class)
                .putExtra("trip_id", "rome-2020").putExtra("user_id", StartRunner.ACCOUNT_ID);
        Activity trip = Robolectric.buildActivity(TripHomeActivity.class, home).setup().get();
        StartRunner.idle();
        tap(trip, "Things to do");
        Activity activity = Robolectric.buildActivity(ThingsToDoActivity.class, shadowOf(trip).getNextStartedActivity()).setup().get();
        StartRunner.idle();
        String shown = String.join("\n", StartRunner.texts(activity.getWindow().getDecorView()));
        // Landmarks is curated (the Colosseum and the Pantheon); Museums, a general mood, only the app's own ranking fills.
        assertTrue(shown, shown.contains("Landmarks") && shown.contains("Museums") && shown.contains("Pantheon"));

        // A place opens on its details; its star offers the user's lists in a sheet, and one takes the place.
        tap(activity, "Pantheon");
        Activity details = Robolectric.buildActivity(LandmarkDetailsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        StartRunner.idle();
        // Its website button says so and opens the place's web page.
        tap(details, "Website");
        assertEquals("https://example.org/rome/pantheon", shadowOf(details).getNextStartedActivity().getDataString());
        // Its reserve button says so and opens the place's booking page, its web page.
        tap(details, "Reserve");
        Intent booking = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " https://example.org/rome/pantheon", booking.getAction() + " " + booking.getDataString());
        details.findViewById(ViewIds.inline_star_icon).performClick();
        StartRunner.idle();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        shown = String.join("\n", StartRunner.texts(sheet));
        assertTrue(shown, shown.contains("Rome must-sees") && shown.contains("Fountains"));
        tap(sheet, "Starred places");
        shown = String.join("\n", StartRunner.texts(details.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("Starred places added"));

        // The trip's saved lists show that list with the place.
        tap(trip, "Saved places");
        Activity lists = Robolectric.buildActivity(ConstellationsListsActivity.class, shadowOf(trip).getNextStartedActivity()).setup().get();
        StartRunner.idle();
        shown = String.join("\n", StartRunner.texts(lists.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("Starred places") && shown.contains("Pantheon") && !shown.contains("No lists found"));
    }

    /** Taps the clickable view that shows the text, as a user would. */
    private static void tap(Object screen, String text) {
        View root = screen instanceof Activity ? ((Activity) screen).getWindow().getDecorView() : (View) screen;
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        StartRunner.idle();
    }
}
