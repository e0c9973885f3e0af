/*
 * Starts an in-process backend from a data file for the whole class and downloads the account's
 * trips. The guide manager then refreshes and fetches day plan data for one destination of a trip
 * before the plans list is opened. The list must show a plan's title. Tapping that title starts
 * the single-plan screen, whose marker manager must route the plan's stops in order. The backend's
 * address reaches the app through a system property that is set before the test and cleared after
 * it.
 */
package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import backend.OnTheGoBackend;
import com.google.android.apps.travel.onthego.StartRunner;
import com.google.android.apps.travel.onthego.libs.service.DownloadService;
import io.grpc.Server;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import unnamed.ContentId;
import unnamed.Destination;
import unnamed.StopId;

/**
 * The curated day plans of a destination and its places, fetched from the backend stand-in as the guide
 * download fetches them, then listed; a plan opened from the list routes its stops in order.
 */
@RunWith(RobolectricTestRunner.class)
public class ItinerariesCuratedTest {

    /**
     * Shared by the class; started in startBackend and stopped in stopBackend.
     */
    private static Server backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 asks for any free port; getPort below reads back the one chosen.
        backend = OnTheGoBackend.start(0, Paths.get("src/test/resources/backend/rome-barcelona.txt"));
        System.setProperty("onthego.api.endpoint", "localhost:" + backend.getPort());
    }

    @AfterClass
    public static void stopBackend() {
        // shutdownNow stops the server without waiting for calls still running; the property is
        // cleared so later classes don't inherit the address.
        backend.shutdownNow();
        System.clearProperty("onthego.api.endpoint");
    }

    @Test
    public void fetchedCuratedPlansShow() throws Exception {
        StartRunner.run(null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        StopId romeId = new StopId(ContentId.parse("0x5:0x6"));
        AppComponentImpl component = (AppComponentImpl) ((AppComponent) app).injectorProvider.get();
        // The trips are downloaded first; the two guide calls that follow name a trip from that
        // data.
        StartRunner.run(DownloadService.class.getName(), "action.DOWNLOAD_TRIPS", null, "user_id=" + StartRunner.ACCOUNT_ID);
        // Both guide calls are asserted true, so a failed fetch fails here rather than later as a
        // missing title.
        assertTrue(component.guideManagerProvider.get().refreshItinerary(StartRunner.ACCOUNT_ID, "rome-2020", romeId));
        assertTrue(component.guideManagerProvider.get().fetchItineraryData(StartRunner.ACCOUNT_ID, "rome-2020", romeId, null));

        Destination rome = new Destination(romeId, "Rome", null, null, null, null, null);
        // The list is started with its extras set by hand: the trip id and the destination as its
        // metadata.
        Intent intent = new Intent(app, ItinerariesActivity.class).putExtra("trip_id", "rome-2020").putExtra("destination_metadata", rome);
        Activity activity = Robolectric.buildActivity(ItinerariesActivity.class, intent).setup().get();
        StartRunner.idle();
        String shown = String.join("\n", StartRunner.texts(activity.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("Ancient Rome"));

        // findViewsWithText finds the text view itself; the loop climbs its parents to the first
        // clickable one, the row that handles the tap.
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, "Ancient Rome", View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // The intent the row started is replayed into a real ItineraryActivity.
        ItineraryActivity plan = Robolectric.buildActivity(ItineraryActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        StartRunner.idle();
        // routeMids lists the stop ids in route order; the second point of the drawn line is
        // compared within 1e-6.
        assertEquals(Arrays.asList("colosseo", "pantheon"), plan.markerManager.routeMids);
        assertEquals(41.8986, plan.markerManager.routeLine.getPoints().get(1).latitude, 1e-6);
    }
}
