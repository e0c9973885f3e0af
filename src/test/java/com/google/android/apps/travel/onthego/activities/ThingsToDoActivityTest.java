package com.google.android.apps.travel.onthego.activities;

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

/** Things to do of a downloaded trip's destination, opened from its card on the trip home: the backend's curated moods show as tabs with their places. */
@RunWith(RobolectricTestRunner.class)
public class ThingsToDoActivityTest {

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
    public void thingsToDoCardShowsTheCuratedMoods() throws Exception {
        StartRunner.run(null, null, null, null);
        StartRunner.run(DownloadService.class.getName(), "action.DOWNLOAD_TRIPS", null, "user_id=" + StartRunner.ACCOUNT_ID);
        Intent home = new Intent(RuntimeEnvironment.getApplication(), TripHomeActivity.class)
                .putExtra("trip_id", "lisbon-2019").putExtra("user_id", StartRunner.ACCOUNT_ID);
        Activity trip = Robolectric.buildActivity(TripHomeActivity.class, home).setup().get();
        StartRunner.idle();
        ArrayList<View> found = new ArrayList<>();
        trip.getWindow().getDecorView().findViewsWithText(found, "Things to do", View.FIND_VIEWS_WITH_TEXT);
        View card = found.get(0);
        while (!card.isClickable()) {
            card = (View) card.getParent();
        }
        card.performClick();
        StartRunner.idle();
        Activity activity = Robolectric.buildActivity(ThingsToDoActivity.class, shadowOf(trip).getNextStartedActivity()).setup().get();
        StartRunner.idle();
        String shown = String.join("\n", StartRunner.texts(activity.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("Museums") && shown.contains("Oceanarium"));
    }
}
